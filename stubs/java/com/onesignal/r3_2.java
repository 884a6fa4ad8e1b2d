// Stand-in for OneSignal internal database helper (type name only).
package com.onesignal;

public class r3_2 {
}
