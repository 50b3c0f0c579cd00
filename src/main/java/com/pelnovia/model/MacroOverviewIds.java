/*
 * Wraps a list of Long ids as the JAXB root element macroOverviewIds. Only hashCode is overridden
 * here; it combines the ids in list order.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name="macroOverviewIds")
public class MacroOverviewIds 
{
	private List<Long> macroOverviewIds = new ArrayList<Long>();

	public List<Long> getMacroOverviewIds() 
	{
		return macroOverviewIds;
	}

	@XmlElement
	public void setMacroOverviewIds(List<Long> macroOverviewIds) 
	{
		this.macroOverviewIds = macroOverviewIds;
	}
	
	@Override
	public int hashCode()
	{
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		if(macroOverviewIds != null)
		{
			// Ids are appended one by one in order, so [1, 2] and [2, 1] hash differently, while a
			// null list hashes like an empty one.
			for(int i = 0; i < macroOverviewIds.size(); i++)
			{
				hashCodeBuilder.append(macroOverviewIds.get(i));
			}
		}
		
		return hashCodeBuilder.toHashCode();
	}

}
