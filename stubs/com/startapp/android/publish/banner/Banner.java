// Stand-in for the StartApp ad SDK's banner, which is not rebuilt here: the type alone.
package com.startapp.android.publish.banner;

public class Banner {
}
