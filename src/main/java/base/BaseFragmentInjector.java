/*
 * Declares the single callback through which a fragment component injects a BaseFragment;
 * BaseFragment.injectMembers calls it at most once per instance.
 */
package base;

/**
 * Members injector of the screens on the plain {@link BaseFragment} (the splash): the fragment
 * component implements it, and BaseFragment hands itself over on attach, the way Hilt's
 * generated bases call their screen's injector.
 */
public interface BaseFragmentInjector {
    void injectBaseFragment(BaseFragment fragment);
}
