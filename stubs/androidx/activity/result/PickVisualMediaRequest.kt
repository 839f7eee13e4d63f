// Stands in for androidx.activity.result.PickVisualMediaRequest (an AAR on Google's Maven only):
// the photo picker's request, built with Builder().build(); this build has no media-type choice.
package androidx.activity.result

class PickVisualMediaRequest internal constructor() {
    class Builder {
        fun build(): PickVisualMediaRequest = PickVisualMediaRequest()
    }
}
