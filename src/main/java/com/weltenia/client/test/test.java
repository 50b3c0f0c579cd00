/*
 * Shows a horizontal split pane in a 600 by 400 window, with a table of field and title pairs on
 * each side, and logs every property change of the pane to standard output. The pane registers
 * itself as its own listener, so dragging the divider prints the property name, the divider
 * position and the pane height.
 */
package com.weltenia.client.test;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.Border;

public class test extends JSplitPane implements PropertyChangeListener {

    String[] fields;
    String[] titles;
    JButton select = new JButton("Select");
    Vector<String[]> sfields = new Vector<String[]>(20, 10);
    Border redline;
    Border greenline;

    /**
     * Shared size used for the frame in main.
     */
    static Dimension dimension = new Dimension(600, 400);

    public test(String[] fields, String[] titles) {

        // Orientation is set before the listener is registered, so this change is never printed by
        // propertyChange.
        this.setOrientation(HORIZONTAL_SPLIT);

        this.fields = fields;
        this.titles = titles;

        this.addPropertyChangeListener(this);

        redline = BorderFactory.createLineBorder(Color.red);
        greenline = BorderFactory.createLineBorder(Color.green);

        // Row i pairs fields[i] with titles[i], so titles must have at least as many entries as
        // fields, or the loop throws ArrayIndexOutOfBoundsException.
        String[][] fieldtab = new String[fields.length][2];
        String[] colNames = {"Fields", "Titles"};
        for (int i = 0; i < fields.length; i++) {
            fieldtab[i][0] = fields[i];
            fieldtab[i][1] = titles[i];
        }

        JTable lTab = new JTable(fieldtab, colNames);
        JScrollPane lPane = new JScrollPane();
        lPane.setBorder(greenline);
        lPane.setSize(150, 150);
        lTab.setSize(150, 150);
        lPane.setViewportView(lTab); 
        
        JPanel leftPane=new JPanel();
        leftPane.setBorder(redline);
        leftPane.add(new JButton("myButton"), BorderLayout.NORTH);
        leftPane.add(lPane, BorderLayout.CENTER);
        leftPane.setSize(150, 150);

        // The right table is built from the same row array and column names as the left one.
        JTable rTab = new JTable(fieldtab, colNames);
        JScrollPane rPane = new JScrollPane();
        rPane.setViewportView(rTab);

		this.setLeftComponent(leftPane);
        this.setRightComponent(rPane);

        
    }

    @Override
    public void propertyChange(PropertyChangeEvent pce) {
        // Runs for every bound property change of the pane, for example each dividerLocation
        // change while the user drags the divider.
        System.out.println(pce.getPropertyName() + "  " + this.getDividerLocation() + " PanelHeigth=" + this.getHeight());
    }

    public static void main(String[] args) {
    	
        JFrame jf = new JFrame("Test JSplitPane");
        jf.setSize(dimension);

        String fields[] = {"one", "two", "three", "four"};
        String titles[] = {"isOne", "isTwo", "isThree", "isFour"};

        test msp = new test(fields, titles);

        jf.add(msp);
        jf.setVisible(true);
    
    }
}
