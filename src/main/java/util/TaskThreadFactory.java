package util;

import com.airbnb.lottie.utils.LottieThreadFactory;

/**
 * Lottie's thread factory (background "lottie" threads) under the name the task classes use.
 */
public class TaskThreadFactory extends LottieThreadFactory {
}
