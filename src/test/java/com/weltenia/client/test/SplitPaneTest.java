/*
 * Checks the Swing split pane class named test. Built from field names and their titles, both the
 * table inside the left panel's scroll pane and the table in the right scroll pane must list each
 * field with its title.
 */
package com.weltenia.client.test;

import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

public class SplitPaneTest {

    private static JTable table(JScrollPane pane) {
        return (JTable) pane.getViewport().getView();
    }

    @Test
    public void bothTablesHoldTheFieldsAndTheirTitles() {
        test pane = new test(new String[]{"one", "two"}, new String[]{"isOne", "isTwo"});

        JScrollPane left = null;
        // The left side is a JPanel and its last JScrollPane child holds the table. If there is
        // none, left stays null and table() fails.
        for (Component component : ((JPanel) pane.getLeftComponent()).getComponents()) {
            if (component instanceof JScrollPane) {
                left = (JScrollPane) component;
            }
        }
        for (JTable table : new JTable[]{table(left), table((JScrollPane) pane.getRightComponent())}) {
            assertEquals(2, table.getRowCount());
            assertEquals("Fields", table.getColumnName(0));
            // Row 1 is the second field: column 0 holds its name and column 1 its title.
            assertEquals("two", table.getValueAt(1, 0));
            assertEquals("isTwo", table.getValueAt(1, 1));
        }
    }
}
