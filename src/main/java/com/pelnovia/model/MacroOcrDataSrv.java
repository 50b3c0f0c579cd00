/*
 * Holds one OCR snapshot as the JAXB root element macroOcrData: horizontal and vertical image
 * lines, GeoStringSrv and GraphicalObjectSrv objects each mapped to a Boolean, two rectangle
 * lists, and transition data. Every field starts null and is filled only through its setter. The
 * setters carry the JAXB annotations: the two maps go through their own type adapters, and each
 * list sits inside a wrapper element. hashCode combines only the non-null collections, so a fresh
 * instance and one whose fields were all set back to null hash alike.
 */
package com.pelnovia.model;

import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name="macroOcrData")
public class MacroOcrDataSrv 
{
	/**
	 * All fields default to null rather than to empty collections, so a getter returns null until
	 * its setter has run, and callers must check before iterating.
	 */
	private List<ImageLineSrv> listHorizontalLineCurrent = null;
	private List<ImageLineSrv> listVerticalLineCurrent = null;	
	private HashMap<GeoStringSrv, Boolean> mapGeoStringCurrent = null;
	private HashMap<GraphicalObjectSrv, Boolean> mapGraphicalObjectCurrent = null;
	private List<RectangleSrv> listDifferencesToPreviousImage = null;
	private List<RectangleSrv> rectangleSrvs = null;
	private TransitionDataSrv transitionDataSrv = null;
	
	public HashMap<GeoStringSrv, Boolean> getMapGeoStringCurrent() 
	{
		return mapGeoStringCurrent;
	}
	
	/**
	 * a map keyed by GeoStringSrv objects, marshalled through I2Adapter.
	 */	
	@XmlJavaTypeAdapter(I2Adapter.class)
	public void setMapGeoStringCurrent(
			HashMap<GeoStringSrv, Boolean> mapGeoStringCurrent) 
	{
		this.mapGeoStringCurrent = mapGeoStringCurrent;
	}
	
	public HashMap<GraphicalObjectSrv, Boolean> getMapGraphicalObjectCurrent() 
	{
		return mapGraphicalObjectCurrent;
	}
	
	/**
	 * a map keyed by GraphicalObjectSrv objects, marshalled through GraphicalObjectI2Adapter.
	 */	
	@XmlJavaTypeAdapter(GraphicalObjectI2Adapter.class)
	public void setMapGraphicalObjectCurrent(	HashMap<GraphicalObjectSrv, Boolean> mapGraphicalObjectCurrent) 
	{
		this.mapGraphicalObjectCurrent = mapGraphicalObjectCurrent;
	}

	/**
	 * Each non-null collection is appended as one object, so that collection's own hashCode
	 * decides its share of the result. A null field is skipped entirely rather than appended as
	 * null, so leaving a field unset and setting it to null give the same hash.
	 */
	@Override
	public int hashCode()
	{
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		if( listHorizontalLineCurrent != null )
		{
			hashCodeBuilder.append( listHorizontalLineCurrent );			
		}
		if( listVerticalLineCurrent != null )
		{
			hashCodeBuilder.append( listVerticalLineCurrent );
		}
		if( mapGeoStringCurrent != null )
		{
			hashCodeBuilder.append( mapGeoStringCurrent );
		}		
		if( mapGraphicalObjectCurrent != null )
		{
			hashCodeBuilder.append( mapGraphicalObjectCurrent );
		}		
		if( rectangleSrvs != null )
		{
			hashCodeBuilder.append( rectangleSrvs );
		}			
		if( listDifferencesToPreviousImage != null )
		{
			hashCodeBuilder.append( listDifferencesToPreviousImage );
		}					
		//transitionDataSrv is not part of the hash
		return hashCodeBuilder.toHashCode();
	}	
	
	public List<ImageLineSrv> getListHorizontalLineCurrent() 
	{
		return listHorizontalLineCurrent;
	}
	
	/**
	 * The wrapper annotation nests the list's items inside one extra element named after the
	 * property, instead of repeating them directly under the root element.
	 */
	@XmlElementWrapper
	public void setListHorizontalLineCurrent(
			List<ImageLineSrv> listHorizontalLineCurrent) 
	{
		this.listHorizontalLineCurrent = listHorizontalLineCurrent;
	}
	
	public List<ImageLineSrv> getListVerticalLineCurrent() 
	{
		return listVerticalLineCurrent;
	}
	
	@XmlElementWrapper
	public void setListVerticalLineCurrent(List<ImageLineSrv> listVerticalLineCurrent) 
	{
		this.listVerticalLineCurrent = listVerticalLineCurrent;
	}		
	
	public List<RectangleSrv> getRectangleSrvs() 
	{
		return rectangleSrvs;
	}
	
	@XmlElementWrapper
	public void setRectangleSrvs(List<RectangleSrv> rectangleSrvs) 
	{
		this.rectangleSrvs = rectangleSrvs;
	}
	
	public List<RectangleSrv> getListDifferencesToPreviousImage() 
	{
		return listDifferencesToPreviousImage;
	}

	@XmlElementWrapper
	public void setListDifferencesToPreviousImage(
			List<RectangleSrv> listDifferencesToPreviousImage) 
	{
		this.listDifferencesToPreviousImage = listDifferencesToPreviousImage;
	}
	
	public TransitionDataSrv getTransitionData() 
	{
		return transitionDataSrv;
	}
	
	/**
	 * JAXB names this property transitionData after the getter and setter, not transitionDataSrv
	 * after the field.
	 */
	@XmlElement
	public void setTransitionData(TransitionDataSrv transitionDataSrv) 
	{
		this.transitionDataSrv = transitionDataSrv;
	}			
}
