// Stand-in for hoko-blur's NativeBlurProcessor (hoko-blur is not served; its real blur is a native library). The
// BlurSubTask stand-in blurs in Java instead, so the blur it stands for is always there: LIB_LOADED is true.
package com.hoko.blur.processor;

public class NativeBlurProcessor extends BlurProcessor {

    public static boolean LIB_LOADED = true;
}
