package animvalue

/** A value given to an animation layer for a frame (the value a callback provides). */
open class FrameValue
