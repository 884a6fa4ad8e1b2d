// Stand-in for OneSignal internal logger/preferences (type name only).
package com.onesignal;

public class m_2 {
}
