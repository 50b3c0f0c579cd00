/*
 * JAXB root element group with no properties; it marshals as an empty element.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "group")
public class Group {
}
