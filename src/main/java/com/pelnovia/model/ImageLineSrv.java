/*
 * Holds a line segment bound to the XML root element imageLine through JAXB annotations on its
 * setters. It carries start and end coordinates, an orientation flag, ids for itself, its
 * rectangle and its macro data, and an optional reference to the parent RectangleSrv object. The
 * accessors only store and return values, and the class adds a hash code built from the
 * coordinates, the ids and the parent.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "imageLine")
public class ImageLineSrv {
	
	
	private Long id = null; 			
		
	private Integer startX = 0; 				
			
	private Integer startY  = 0;				

	private Integer endX  = 0; 				
		
	private Integer endY  = 0;				
		
	private Long rectId  = null;	
	
	/**
	 * May be null. When it is set, its own hashCode is folded into this line's hash.
	 */
	private RectangleSrv parentRectangle = null;			   
		
	private Boolean isHorizontal  = false;				   
		
	private Long macroDataId  = null;
	
		public RectangleSrv getParentRectangle() {
		return parentRectangle;
	}

	@XmlElement
	public void setParentRectangle(RectangleSrv parentRectangle) {
		this.parentRectangle = parentRectangle;
	}

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public Integer getStartX() {
		return startX;
	}

	@XmlElement
	public void setStartX(Integer startX) {
		this.startX = startX;
	}

	public Integer getStartY() {
		return startY;
	}

	@XmlElement
	public void setStartY(Integer startY) {
		this.startY = startY;
	}

	public Integer getEndX() {
		return endX;
	}

	@XmlElement
	public void setEndX(Integer endX) {
		this.endX = endX;
	}

	public Integer getEndY() {
		return endY;
	}

	@XmlElement
	public void setEndY(Integer endY) {
		this.endY = endY;
	}

	public Long getRectId() {
		return rectId;
	}

	@XmlElement
	public void setRectId(Long rectId) {
		this.rectId = rectId;
	}
	
	
	
	/**
	 * Hashes id, the four coordinates and rectId, in that order. isHorizontal and macroDataId are
	 * not included, so two lines that differ only in those fields hash alike.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.id).append(this.startX).append(this.startY)
				.append(this.endX).append(this.endY).append(this.rectId);
		// The parent is appended only when present, so a line without one hashes from its six
		// scalar fields alone, with no extra term for the null.
		if (this.parentRectangle != null) {
			hashCodeBuilder.append(this.parentRectangle);
		}		
		return hashCodeBuilder.toHashCode();
	}

	public Long getMacroDataId() {
		return macroDataId;
	}

	@XmlElement
	public void setMacroDataId(Long macroDataId) {
		this.macroDataId = macroDataId;
	}

	public Boolean getIsHorizontal() {
		return isHorizontal;
	}

	@XmlElement
	public void setIsHorizontal(Boolean isHorizontal) {
		this.isHorizontal = isHorizontal;
	}
}
