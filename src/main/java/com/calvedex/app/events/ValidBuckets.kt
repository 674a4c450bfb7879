/*
 * Bucket edges in meters; BucketRangeMapper formats them as kilometers.
 */
package com.calvedex.app.events

enum class ValidBuckets(val bucket: Int) {
    XS(bucket = 500),
    S(bucket = 1000),
    L(bucket = 1500),
    XL(bucket = 2500),
}
