package motion;

import android.animation.TypeEvaluator;

/** Abstract class to evaluate a start and end value into an intermediate value. */
abstract public class MotionEvaluator implements TypeEvaluator {
}
