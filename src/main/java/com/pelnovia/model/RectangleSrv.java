/*
 * JAXB root rectangle: integer position and size that default to 0, plus three boolean flags,
 * empty, grid_rectangle and rounded_corners. Getters and setters map each field to an XML element.
 * hashCode folds all seven fields in declaration order.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "rectangle")
public class RectangleSrv {

	private Integer x = 0;
	private Integer y = 0;
	private Integer width = 0;
	private Integer height = 0;
	/**
	 * The flags are primitives, so a document that lacks one leaves it false rather than null.
	 */
	private boolean empty = false;
	private boolean grid_rectangle = false;
	private boolean rounded_corners = false;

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

	public Integer getWidth() {
		return width;
	}

	@XmlElement
	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	@XmlElement
	public void setHeight(Integer height) {
		this.height = height;
	}

	/**
	 * Returns only the stored flag; it is not computed from width or height. A 0 by 0 rectangle
	 * reports false unless setEmpty(true) was called.
	 */
	public boolean isEmpty() {
		return empty;
	}

	@XmlElement
	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	public boolean isGrid_rectangle() {
		return grid_rectangle;
	}

	@XmlElement
	public void setGrid_rectangle(boolean grid_rectangle) {
		this.grid_rectangle = grid_rectangle;
	}

	public boolean isRounded_corners() {
		return rounded_corners;
	}

	@XmlElement
	public void setRounded_corners(boolean rounded_corners) {
		this.rounded_corners = rounded_corners;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Integers and primitive booleans go through different HashCodeBuilder overloads, but
		// every field takes part. Toggling only grid_rectangle therefore changes the checksum.
		hcb.append(x).append(y).append(width).append(height).append(empty).append(grid_rectangle).append(rounded_corners);
		return hcb.toHashCode();
	}
}
