package com.zallatia.injector;

/**
 * Interface to be applied in classes that uses dependency injection.
 */
public interface HasComponent<C> {

    /**
     * Returns the component that this object provides for injection.
     */
    C getComponent();

}
