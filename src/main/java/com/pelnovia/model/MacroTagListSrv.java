/*
 * Wraps a list of MacroTagSrv objects as the JAXB root element macroTagList, and hashes the tags
 * in list order.
 */
package com.pelnovia.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name="macroTagList")
public class MacroTagListSrv 
{
	private List<MacroTagSrv> macroTags = null;

	public List<MacroTagSrv> getMacroTags() 
	{
		return macroTags;
	}
	
	/**
	 * Nests the tags inside a wrapper element; the list stays null until this setter runs.
	 */
	@XmlElementWrapper
	public void setMacroTags(List<MacroTagSrv> macroTags) 
	{
		this.macroTags = macroTags;
	}
	
	@Override
	public int hashCode()
	{
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		if( macroTags != null )
		{
			for(int i = 0; i < macroTags.size(); i++)
			{
				hashCodeBuilder.append(macroTags.get(i));
			}
		}
		
		return hashCodeBuilder.toHashCode();
	}	
}
