// Stand-in for Facebook Audience Network's MediaView (only its type is used).
package com.facebook.ads;

public class MediaView {
}
