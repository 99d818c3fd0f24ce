package de.javagl.category;

import java.util.EventListener;

/**
 * Interface for classes that want to be notified when categories or 
 * elements are added to, or removed from, a {@link Category}.
 * 
 * @param <T> The type of elements in the category
 */
public interface CategoryListener<T>
    extends
        EventListener
{
    /**
     * Called when one or more elements have been added to a category
     * 
     * @param event The event
     */
    void elementsAdded(CategoryEvent<T> event);

    /**
     * Called when one or more elements have been removed from a category
     * 
     * @param event The event
     */
    void elementsRemoved(CategoryEvent<T> event);

    /**
     * Called when a child has been added to a category
     * 
     * @param event The event
     */
    void childAdded(CategoryEvent<T> event);

    /**
     * Called when a child has been removed from a category
     * 
     * @param event The event
     */
    void childRemoved(CategoryEvent<T> event);
}
