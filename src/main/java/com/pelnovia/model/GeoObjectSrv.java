package com.pelnovia.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "geoObject")
public abstract class GeoObjectSrv {

	private Long id = null;
	private Long objectId = null;
	private Long objectIdMae = -1L;
	private Long rectId = null;
	private Boolean inverted = false;
	private Long leftObjectId = null;
	private Long rightObjectId = null;
	private Long topObjectId = null;
	private Long bottomObjectId = null;
	private RectangleSrv rectangle = null;
	private List<MacroTagSrv> listGeographTags = null;
	private List<MacroTagSrv> listTopologicalTags = null;
	private List<Long> listReferenceSameGeoObjectsIds = null;

	public GeoObjectSrv() {
	}

	public RectangleSrv getRectangle() {
		return rectangle;
	}

	/**
	 * @param rectangle
	 *            the rectangle to set
	 */
	@XmlElement
	public void setRectangle(RectangleSrv rectangle) {
		this.rectangle = rectangle;
	}

	/**
	 * @return the listGeographTags
	 */
	public List<MacroTagSrv> getListGeographTags() {
		return listGeographTags;
	}

	/**
	 * @param listGeographTags
	 *            the listGeographTags to set
	 */
	@XmlElementWrapper
	public void setListGeographTags(List<MacroTagSrv> listGeographTags) {

		this.listGeographTags = listGeographTags;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the rectId
	 */
	public Long getRectId() {
		return rectId;
	}

	/**
	 * @param rectId
	 *            the rectId to set
	 */
	@XmlElement
	public void setRectId(Long rectId) {
		this.rectId = rectId;
	}

	/**
	 * @return the inverted
	 */
	public Boolean getInverted() {
		return inverted;
	}

	/**
	 * @param inverted
	 *            the inverted to set
	 */
	@XmlElement
	public void setInverted(Boolean inverted) {
		this.inverted = inverted;
	}

	/**
	 * @return the leftObjectId
	 */
	public Long getLeftObjectId() {
		return leftObjectId;
	}

	/**
	 * @param leftObjectId
	 *            the leftObjectId to set
	 */
	@XmlElement
	public void setLeftObjectId(Long leftObjectId) {
		this.leftObjectId = leftObjectId;
	}

	/**
	 * @return the rightObjectId
	 */
	public Long getRightObjectId() {
		return rightObjectId;
	}

	/**
	 * @param rightObjectId
	 *            the rightObjectId to set
	 */
	@XmlElement
	public void setRightObjectId(Long rightObjectId) {
		this.rightObjectId = rightObjectId;
	}

	/**
	 * @return the topObjectId
	 */
	public Long getTopObjectId() {
		return topObjectId;
	}

	/**
	 * @param topObjectId
	 *            the topObjectId to set
	 */
	@XmlElement
	public void setTopObjectId(Long topObjectId) {
		this.topObjectId = topObjectId;
	}

	/**
	 * @return the bottomObjectId
	 */
	public Long getBottomObjectId() {
		return bottomObjectId;
	}

	/**
	 * @param bottomObjectId
	 *            the bottomObjectId to set
	 */
	@XmlElement
	public void setBottomObjectId(Long bottomObjectId) {
		this.bottomObjectId = bottomObjectId;
	}

	/**
	 * @return the listTopologicalTags
	 */
	public List<MacroTagSrv> getListTopologicalTags() {
		return listTopologicalTags;
	}

	/**
	 * @param listTopologicalTags
	 *            the listTopologicalTags to set
	 */
	@XmlElementWrapper
	public void setListTopologicalTags(List<MacroTagSrv> listTopologicalTags) {
		this.listTopologicalTags = listTopologicalTags;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(id).append(rectId).append(inverted).append(leftObjectId)
				.append(rightObjectId).append(topObjectId)
				.append(bottomObjectId);

		if (rectangle != null)
			hcb.append(rectangle);
		if (listGeographTags != null)
			hcb.append(listGeographTags);
		if (listTopologicalTags != null)
			hcb.append(listTopologicalTags);
		return hcb.toHashCode();
	}

	/**
	 * @return the objectId
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId
	 *            the objectId to set
	 */
	@XmlElement
	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Long getObjectIdMae() {
		return objectIdMae;
	}

	@XmlElement
	public void setObjectIdMae(Long objectIdMae) {
		this.objectIdMae = objectIdMae;
	}

	public List<Long> getListReferenceSameGeoObjectsIds() {
		return listReferenceSameGeoObjectsIds;
	}

	@XmlElementWrapper
	public void setListReferenceSameGeoObjectsIds(
			List<Long> listReferenceSameGeoObjectsIds) {
		this.listReferenceSameGeoObjectsIds = listReferenceSameGeoObjectsIds;
	}
}
