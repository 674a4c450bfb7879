// Stand-in for the Glide bitmap transformation that HomeFragment (header image) and HomeAdapter (events tile) apply;
// the class is not in this source (HomeFragment names it k2.a_2) and what it draws is unknown. Written from its two
// callers: a no-argument BitmapTransformation. It crops the image to the view's size, as Glide's CenterCrop does.
package transformation

import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ImageTransformation : CenterCrop()
