/*
 * Keeps an ordered list of named child categories and a flat list of elements, and reports each
 * change to registered listeners. Every add or remove method changes the lists first and then
 * calls fire, which passes one event to each listener in registration order. Name lookups go
 * through getChild, so addChild and removeChild act on the first child with that name. Readers get
 * unmodifiable views that still show later changes.
 */
package de.javagl.category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Default implementation of a {@link MutableCategory}
 * 
 * @param <T> The type of the elements in this category
 */
public class DefaultMutableCategory<T> implements MutableCategory<T>
{
    private final String name;
    private final List<MutableCategory<T>> children = new ArrayList<>();
    private final List<T> elements = new ArrayList<>();
    /**
     * Copy-on-write lets a listener add or remove listeners while fire iterates; that loop keeps
     * seeing the list as it was when it began.
     */
    private final List<CategoryListener<T>> categoryListeners =
        new CopyOnWriteArrayList<>();

    /**
     * Creates a new category with the given name
     * 
     * @param name The name
     */
    public DefaultMutableCategory(String name)
    {
        this.name = name;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public List<? extends MutableCategory<T>> getChildren()
    {
        return Collections.unmodifiableList(children);
    }

    @Override
    public MutableCategory<T> getChild(String name)
    {
        return children.stream().filter(c -> c.getName().equals(name))
            .findFirst().orElse(null);
    }

    @Override
    public List<T> getElements()
    {
        return Collections.unmodifiableList(elements);
    }

    @Override
    public void addCategoryListener(CategoryListener<T> categoryListener)
    {
        categoryListeners.add(categoryListener);
    }

    @Override
    public void removeCategoryListener(CategoryListener<T> categoryListener)
    {
        categoryListeners.remove(categoryListener);
    }

    @Override
    public MutableCategory<T> addChild(String name)
    {
        // Reusing a child found by name means a second addChild with the same name returns the
        // same object and fires nothing.
        MutableCategory<T> child = getChild(name);
        if (child == null)
        {
            child = new DefaultMutableCategory<>(name);
            children.add(child);
            fire(child, Collections.emptyList(), CategoryListener::childAdded);
        }
        return child;
    }

    @Override
    public MutableCategory<T> removeChild(String name)
    {
        MutableCategory<T> child = getChild(name);
        // For an unknown name, child is null and remove(null) returns false, so no event fires and
        // null is returned.
        if (children.remove(child))
        {
            fire(child, Collections.emptyList(),
                CategoryListener::childRemoved);
        }
        return child;
    }

    @Override
    public void removeAllChildren()
    {
        // Loops over a copy because removeChild shrinks children during the loop; one childRemoved
        // fires per child, in list order.
        for (MutableCategory<T> child : new ArrayList<>(children))
        {
            removeChild(child.getName());
        }
    }

    @Override
    public boolean addElements(Iterable<? extends T> elements)
    {
        List<T> added = new ArrayList<>();
        // The copy is both appended and sent to listeners; empty input gives an empty list, so
        // fire returns false.
        elements.forEach(added::add);
        this.elements.addAll(added);
        return fire(null, added, CategoryListener::elementsAdded);
    }

    @Override
    public boolean removeElements(Iterable<? extends T> elements)
    {
        List<T> removed = new ArrayList<>();
        elements.forEach(removed::add);
        // Keep those that were present
        removed.removeIf(element -> !this.elements.remove(element));
        return fire(null, removed, CategoryListener::elementsRemoved);
    }

    @Override
    public void removeAllElements()
    {
        // Copied before clearing so the event can list what went; on an already empty category
        // nothing fires.
        List<T> removed = new ArrayList<>(elements);
        elements.clear();
        fire(null, removed, CategoryListener::elementsRemoved);
    }

    // Tells the listeners, unless there is no child and no element
    private boolean fire(Category<T> child, List<T> changed,
        BiConsumer<CategoryListener<T>, CategoryEvent<T>> method)
    {
        // Element changes pass a null child, so an empty list means nothing changed; child changes
        // always fire.
        if (child == null && changed.isEmpty())
        {
            return false;
        }
        CategoryEvent<T> event = new CategoryEvent<>(this, child, changed);
        for (CategoryListener<T> categoryListener : categoryListeners)
        {
            method.accept(categoryListener, event);
        }
        return true;
    }
}
