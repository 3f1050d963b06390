package G1;

import androidx.navigation.NavArgs;

/**
 * The minified name of androidx.navigation.NavArgs, the marker of a destination's Safe Args class
 * ({@code XxxFragmentArgs implements f_2}).
 */
public interface f_2 extends NavArgs {
}
