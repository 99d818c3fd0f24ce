package de.javagl.category;

import java.util.List;

/**
 * A {@link Category} that allows child categories to be added, removed,
 * and allows elements to be added to or removed from the category
 * 
 * @param <T> The type of the elements in this category
 */
public interface MutableCategory<T>
    extends Category<T>
{
    /**
     * Add a new child category with the given name. If there already is
     * a child with the given name, then it will be returned. Otherwise,
     * a new child category is created, added, and returned.
     * 
     * @param name The name of the child
     * @return The child
     */
    MutableCategory<T> addChild(String name);
    
    /**
     * Remove the child of this category with the given name. If there is
     * no such chid, then <code>null</code> is returned. Otherwise, the 
     * child is removed and returned.
     * 
     * @param name The name of the child to remove
     * @return The removed child
     */
    MutableCategory<T> removeChild(String name);
    
    /**
     * Remove all children from this category 
     */
    void removeAllChildren();

    /**
     * Add the given elements to this category
     * 
     * @param elements The elements
     * @return Whether this category changed
     */
    boolean addElements(Iterable<? extends T> elements);
    
    /**
     * Remove the given elements from this category
     *  
     * @param elements The elements
     * @return Whether this category changed
     */
    boolean removeElements(Iterable<? extends T> elements);
    
    /**
     * Remove all elements from this category
     */
    void removeAllElements();

    /**
     * Narrowed so that callers can walk a mutable tree and change it without casting. The list
     * stays unmodifiable, as in Category, so children are changed only through addChild and
     * removeChild.
     */
    @Override
    List<? extends MutableCategory<T>> getChildren();
    
    /**
     * Narrowed return type. As in Category, this returns null when no child has the given name, so
     * check the result before changing it.
     */
    @Override
    MutableCategory<T> getChild(String name);

}
