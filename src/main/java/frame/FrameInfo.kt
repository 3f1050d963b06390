/*
 * A mutable per-frame holder: flags is fixed at construction, while the frame, value and progress
 * fields start at zero or null and callers reassign them.
 */
package frame

/** The frame an animation value is asked for: frames, key values and progress. */
class FrameInfo(@JvmField val flags: Int) {
    @JvmField var startFrame: Float = 0f
    @JvmField var endFrame: Float = 0f
    @JvmField var startValue: Any? = null
    @JvmField var endValue: Any? = null
    @JvmField var linearProgress: Float = 0f
    @JvmField var interpolatedProgress: Float = 0f
    @JvmField var overallProgress: Float = 0f
}
