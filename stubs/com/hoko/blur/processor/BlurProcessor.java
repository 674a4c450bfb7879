// Stand-in for hoko-blur's BlurProcessor (hoko-blur is not served): the blur settings BlurTransformation sets.
package com.hoko.blur.processor;

public abstract class BlurProcessor {

    public int mRadius;
}
