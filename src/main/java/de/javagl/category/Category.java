package de.javagl.category;

import java.util.List;

/**
 * Interface for classes that represent a category, possibly holding 
 * other categories and making it possible to be notified about 
 * additions/removals of other categories.
 *
 * @param <T> The type of elements in this category
 */
public interface Category<T>
{
    /**
     * Returns the name of this category
     * 
     * @return The name
     */
    String getName();
    
    /**
     * Returns the (unmodifiable) children of this category
     * 
     * @return The children
     */
    List<? extends Category<T>> getChildren();
    
    /**
     * Returns the child of this category with the given name. If there
     * is no child with the given name, then <code>null</code> is returned.
     * 
     * @param name The name of the child
     * @return The child
     */
    Category<T> getChild(String name);

    /**
     * Returns the elements in this category
     * 
     * @return The elements
     */
    List<T> getElements();

    /**
     * Add a listener that will be notified about changes that are performed
     * on this category 
     * 
     * @param categoryListener The listener
     */
    void addCategoryListener(CategoryListener<T> categoryListener);
    
    /**
     * Remove a listener that was previously added with 
     * {@link #addCategoryListener(CategoryListener)}
     * 
     * @param categoryListener The listener
     */
    void removeCategoryListener(CategoryListener<T> categoryListener);

}
