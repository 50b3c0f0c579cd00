/*
 * Describes one window as a JAXB bean bound to the windowProperty root element, with its geometry
 * (x, y, width, height) alongside naming, ordering and id fields. Numbers default to 0, strings to
 * empty and the flag to false, while both ids start null. All ten fields feed both hashCode and
 * equals in the same order, so the two methods stay consistent.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "windowProperty")
public class WindowProperty {

    private Long id = null;
    /**
     * Integer fields start at 0 rather than null. Two freshly built instances therefore compare
     * equal, since all ten fields then match (both ids null, numbers 0, strings empty, flag
     * false).
     */
    private Integer height = 0;
    private Integer width = 0;
    private String windowName = "";
    private Integer x = 0;
    private Integer y = 0;
    private Long macroDataId = null;
    private Integer sequence = 0;
    private Boolean changesOnSameId = false;
    private String stem = "";
    public Long getId() {
        return id;
    }
    @XmlElement
    public void setId(Long id) {
        this.id = id;
    }
    public Integer getHeight() {
        return height;
    }
    @XmlElement
    public void setHeight(Integer height) {
        this.height = height;
    }
    public Integer getWidth() {
        return width;
    }
    @XmlElement
    public void setWidth(Integer width) {
        this.width = width;
    }
    public String getWindowName() {
        return windowName;
    }
    @XmlElement
    public void setWindowName(String windowName) {
        this.windowName = windowName;
    }
    public Integer getX() {
        return x;
    }
    @XmlElement
    public void setX(Integer x) {
        this.x = x;
    }
    public Integer getY() {
        return y;
    }
    @XmlElement
    public void setY(Integer y) {
        this.y = y;
    }
    public Long getMacroDataId() {
        return macroDataId;
    }
    @XmlElement
    public void setMacroDataId(Long macroDataId) {
        this.macroDataId = macroDataId;
    }
    public Integer getSequence() {
        return sequence;
    }
    @XmlElement
    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }
    public Boolean getChangesOnSameId() {
        return changesOnSameId;
    }
    @XmlElement
    public void setChangesOnSameId(Boolean changesOnSameId) {
        this.changesOnSameId = changesOnSameId;
    }
    public String getStem() {
        return stem;
    }
    @XmlElement
    public void setStem(String stem) {
        this.stem = stem;
    }


    /**
     * All fields are mutable. Changing x or y after storing the object in a hash-based collection
     * makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(id)
            .append(height)
            .append(width)
            .append(windowName)
            .append(x)
            .append(y)
            .append(macroDataId)
            .append(sequence)
            .append(changesOnSameId)
            .append(stem)
            .toHashCode();
    }

    @Override
    public boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        // The instanceof check also returns false for null.
        if (!(value instanceof WindowProperty)) {
            return false;
        }
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        WindowProperty other = (WindowProperty)value;
        // EqualsBuilder compares boxed Integers with equals. Two x values of 1000 held in separate
        // Integer objects therefore match, whereas == would fail outside the Integer cache range.
        equalsBuilder.append(this.id, other.id);
        equalsBuilder.append(this.height, other.height);
        equalsBuilder.append(this.width, other.width);
        equalsBuilder.append(this.windowName, other.windowName);
        equalsBuilder.append(this.x, other.x);
        equalsBuilder.append(this.y, other.y);
        equalsBuilder.append(this.macroDataId, other.macroDataId);
        equalsBuilder.append(this.sequence, other.sequence);
        equalsBuilder.append(this.changesOnSameId, other.changesOnSameId);
        equalsBuilder.append(this.stem, other.stem);
        return equalsBuilder.isEquals();
    }
}
