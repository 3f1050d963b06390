/*
 * Chooses how a view model is built from whether its class is a key in customFactories. Classes in
 * the map are built only through the two-argument create, by a kind 0 ViewModelFactory made from
 * the binding. All other classes go to the delegate factory with the same arguments.
 */
package app.viewmodel;

import maps.ArrayMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import converters.JsonConverter;

import app.compat.OnboardingBinding;

import viewmodel.CreationExtras;

public final class CompositeViewModelFactory implements ViewModelProvider.Factory {

    public final ArrayMap customFactories;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelFactory hiltFactory;

    public CompositeViewModelFactory(ArrayMap customFactories, ViewModelProvider.Factory delegate, OnboardingBinding binding) {
        this.customFactories = customFactories;
        this.delegate = delegate;
        this.hiltFactory = new ViewModelFactory(binding,0);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The one-argument form has no CreationExtras, so a class in customFactories fails here
        // instead of reaching hiltFactory.
        if (customFactories.containsKey(modelClass)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        } else {
            return delegate.create(modelClass);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {

        if (customFactories.containsKey(modelClass)) {
            return hiltFactory.create(modelClass,extras);
        } else {
            return delegate.create(modelClass, extras);
        }


    }

    /**
     * Key under which ViewModelFactory kind 0 reads a creation callback from CreationExtras.map.
     */
    public static final JsonConverter viewModelKey = new JsonConverter(23);

}
