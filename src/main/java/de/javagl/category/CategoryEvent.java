package de.javagl.category;

import java.util.EventObject;
import java.util.List;

/**
 * An event that is passed to a {@link CategoryListener} when children or
 * elements have been added to or removed from a {@link Category}
 * 
 * @param <T> The type of the elements in the category
 */
public class CategoryEvent<T> extends EventObject
{
    private final Category<T> child;
    private final List<T> elements;

    /**
     * Creates a new event
     * 
     * @param source The category that changed
     * @param child The child, or <code>null</code>
     * @param elements The elements
     */
    public CategoryEvent(
        Category<T> source, Category<T> child, List<T> elements)
    {
        super(source);
        this.child = child;
        this.elements = elements;
    }

    /**
     * Returns the child that was added or removed, or <code>null</code> 
     * if this event is about elements
     * 
     * @return The child
     */
    public Category<T> getChild()
    {
        return child;
    }

    /**
     * Returns the elements that were added or removed. This is an empty
     * list if this event is about a child.
     * 
     * @return The elements
     */
    public List<T> getElements()
    {
        return elements;
    }
}
