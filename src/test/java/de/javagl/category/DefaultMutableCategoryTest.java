/*
 * Exercises the child tree, the element list and the listener events of DefaultMutableCategory,
 * with the test class itself registered as the listener. Each listener method turns its event into
 * one line of text in log, so a single assertion checks the order and content of every event.
 */
package de.javagl.category;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests for {@link DefaultMutableCategory}
 */
public class DefaultMutableCategoryTest implements CategoryListener<String>
{
    /**
     * JUnit makes a new instance per test, so root and log start empty each time.
     */
    private final MutableCategory<String> root =
        new DefaultMutableCategory<>("root");
    private final List<String> log = new ArrayList<>();

    @Test
    public void buildAndWalkTree()
    {
        MutableCategory<String> a = root.addChild("a");
        assertSame(a, root.addChild("a"));
        a.addChild("c");
        root.addChild("b");
        // Children keep insertion order, so b sits at index 1 after a.
        assertEquals("b", root.getChildren().get(1).getName());
        assertNotNull(root.getChildren().get(0).getChild("c"));
    }

    @Test
    public void removeChildren()
    {
        MutableCategory<String> a = root.addChild("a");
        root.addChild("b");
        assertNull(root.removeChild("x"));
        assertSame(a, root.removeChild("a"));
        assertNull(root.getChild("a"));
        root.removeAllChildren();
        assertTrue(root.getChildren().isEmpty());
    }

    @Test
    public void addRemoveAndReadElements()
    {
        // Empty input causes no change, so false is returned.
        assertFalse(root.addElements(Arrays.asList()));
        assertTrue(root.addElements(Arrays.asList("x", "y", "z")));
        // True because y was present, even though w was not.
        assertTrue(root.removeElements(Arrays.asList("y", "w")));
        assertFalse(root.removeElements(Arrays.asList("w")));
        assertEquals(Arrays.asList("x", "z"), root.getElements());
    }

    @Test
    public void listenerHearsChangesUntilRemoved()
    {
        root.addCategoryListener(this);
        root.addChild("a");
        // Adding an existing name fires nothing, so only one childAdded a is logged.
        root.addChild("a");
        root.addChild("b");
        root.removeAllChildren();
        root.addElements(Arrays.asList("x", "y"));
        root.removeElements(Arrays.asList("y"));
        root.removeAllElements();
        // Clearing an empty category fires nothing, so one elementsRemoved [x] appears.
        root.removeAllElements();
        root.removeCategoryListener(this);
        // The listener was removed, so no line for c is expected.
        root.addChild("c");
        assertEquals(Arrays.asList("childAdded a []", "childAdded b []",
            "childRemoved a []", "childRemoved b []", "elementsAdded [x, y]",
            "elementsRemoved [y]", "elementsRemoved [x]"), log);
    }

    private void log(String method, CategoryEvent<String> event)
    {
        // fire passes the category itself as source, so every event comes from root.
        assertSame(root, event.getSource());
        Category<String> child = event.getChild();
        // Child events carry an empty list and print [], while element events have no child name,
        // as in "elementsAdded [x, y]".
        log.add(method + (child == null ? "" : " " + child.getName())
            + " " + event.getElements());
    }

    @Override
    public void elementsAdded(CategoryEvent<String> event)
    {
        log("elementsAdded", event);
    }

    @Override
    public void elementsRemoved(CategoryEvent<String> event)
    {
        log("elementsRemoved", event);
    }

    @Override
    public void childAdded(CategoryEvent<String> event)
    {
        log("childAdded", event);
    }

    @Override
    public void childRemoved(CategoryEvent<String> event)
    {
        log("childRemoved", event);
    }
}
