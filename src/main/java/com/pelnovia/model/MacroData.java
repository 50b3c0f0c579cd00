/*
 * Holds a mutable set of values for one macro data record: mouse and key input, window-wait flags,
 * two rectangles kept as separate integers, interaction text settings, dates, ids, child lists and
 * linked objects. Fields are private and reached through plain getters and setters. The
 * @XmlElement marks on the setters tie properties to JAXB binding under the root element
 * macroData, and Serializable covers Java serialization. equals and hashCode feed the same fields,
 * in the same order, into Commons Lang builders, so the two agree. programDescription,
 * rectangleDetection and every field declared after rectangleDetection are left out of both.
 */
package com.pelnovia.model;

import java.awt.Point;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers below;
 * JAXB and the subclass MacroDataV2 both go through that constructor.
 */
@XmlRootElement(name = "macroData")
public class MacroData implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7264670833814415284L;

	/**
	 * Starts null and is compared in equals like the other compared fields, so two instances with
	 * null ids still compare on all their remaining values.
	 */
	private Long id = null;

	/**
	 * The Integer and Boolean fields start at 0 or false rather than null, so their getters return
	 * non-null values until a setter stores null; the builders in equals and hashCode accept null
	 * either way.
	 */
	private Integer actionMouseToTake = 0;

	private Integer actionToTake = 0;

	private Long commentTextId = null;

	/**
	 * Captures the construction time in milliseconds and is compared in equals, so two instances
	 * built from identical data at t and at t+1 ms are unequal until setDateCreated gives both the
	 * same Date.
	 */
	private Date dateCreated = new Date();

	private Boolean isGeneratedByDeadKey = false;

	private Boolean isInputOptional = false;

	private Boolean isKeyDown = false;

	private Boolean isPointingOnTaskbar = false;

	private Boolean isWaitingForChildWindow = false;

	private Boolean isWaitingForWindow = false;

	private Integer javaKey = 0;

	/**
	 * macroDataVersion and macroKey start as empty strings, not null, unlike
	 * sInputTextConcatenated and audioUrl further down, which start null.
	 */
	private String macroDataVersion = "";

	private String macroKey = "";

	private Long macroOverviewId = null;

	private Integer pointMousex = 0;

	private Integer pointMousey = 0;

	private Long programDescriptionId = null;

	/**
	 * The rectDetect group and the rectDetectModByUser group each store a rectangle as separate x,
	 * y, width, height and state integers. All ten values are compared in equals, and no code here
	 * links them to the rectangleDetection object, which is not compared.
	 */
	private Integer rectDetectHeight = 0;

	private Integer rectDetectModByUserHeight = 0;

	private Integer rectDetectModByUserState = 0;

	private Integer rectDetectModByUserWidth = 0;

	private Integer rectDetectModByUserx = 0;

	private Integer rectDetectModByUsery = 0;

	private Integer rectDetectState = 0;

	private Integer rectDetectWidth = 0;

	private Integer rectDetectx = 0;

	private Integer rectDetecty = 0;

	private Integer sequence = 0;

	/**
	 * Unlike dateCreated and macroDate, this starts null rather than at the current time.
	 */
	private Long timestamp = null;

	private Long userId = null;

	private String interactiontext = "";
	
	/**
	 * Gets its own new Date(), separate from dateCreated, so the two can differ by one millisecond
	 * when construction crosses a clock tick; both are compared in equals.
	 */
	private Date macroDate = new Date();
	
	/**
	 * Only this first hint value takes part in equals and hashCode; algorithmHints2 to
	 * algorithmHints4 do not.
	 */
	private Long algorithmHints1 = 0L;
	
	private String ruleString = "";
	
	/**
	 * Held next to commentTextId without any link between them: setCommentText does not update the
	 * id, setCommentTextId does not touch this object, and equals compares the two separately.
	 */
	private CommentText commentText;

	/**
	 * Each list starts empty, so its getter returns a usable list; a setter can replace it with
	 * null, which the builders then treat as a null value.
	 */
	private List<HideArea> hideAreas = new ArrayList<HideArea>();

	private List<Image> images = new ArrayList<Image>();

	private List<RecognizedText> recognizedTexts = new ArrayList<RecognizedText>();

	private List<MacroDataAdtnl> macroDataAdtnls = new ArrayList<MacroDataAdtnl>();

	private List<WindowProperty> windowProperties = new ArrayList<WindowProperty>();

	/**
	 * Not compared in equals or hashCode, although programDescriptionId is, so two instances with
	 * the same id but different linked objects are equal.
	 */
	private ProgramDescription programDescription;	

	private TutorialUser tutorialUser;
	
	/**
	 * The audio object is compared in equals and hashCode, but audioUrl is not.
	 */
	private Audio audio;
	
	private RectangleDetection rectangleDetection;
	

	

	
	/**
	 * These hints default to 0 and are left out of equals and hashCode, so setting them never
	 * changes equality or the hash.
	 */
	private Long algorithmHints2 = 0L;
	private Long algorithmHints3 = 0L;

	private Long algorithmHints4 = 0L;

	

	/**
	 * Font size and direction default to 0 and are not compared.
	 */
	private Integer interactionTextFontSize = 0;

	private Integer interactionTextDirection = 0;

	private ExportRectangle exportRectangle;

	/**
	 * Starts null and is not compared; its accessors are named getsInputTextConcatenated and
	 * setsInputTextConcatenated.
	 */
	private String sInputTextConcatenated;

	private List<Long> macroDataIds = new ArrayList<Long>();

	private Long idMae;

	/**
	 * Starts null and is not compared; its setter routes the XML form through PointAdapter.
	 */
	private Point interactionTextPoint = null;

	private Boolean hasOcr = false;

	/**
	 * Starts null and is not compared in equals or hashCode.
	 */
	private Long nextStep;

	private String imageUrl;
	
	private String audioUrl;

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
	 * @return the actionMouseToTake
	 */
	public Integer getActionMouseToTake() {
		return actionMouseToTake;
	}

	/**
	 * @param actionMouseToTake
	 *            the actionMouseToTake to set
	 */
	@XmlElement
	public void setActionMouseToTake(Integer actionMouseToTake) {
		this.actionMouseToTake = actionMouseToTake;
	}

	/**
	 * @return the actionToTake
	 */
	public Integer getActionToTake() {
		return actionToTake;
	}

	/**
	 * @param actionToTake
	 *            the actionToTake to set
	 */
	@XmlElement
	public void setActionToTake(Integer actionToTake) {
		this.actionToTake = actionToTake;
	}

	/**
	 * @return the commentTextId
	 */
	public Long getCommentTextId() {
		return commentTextId;
	}

	/**
	 * @param commentTextId
	 *            the commentTextId to set
	 */
	@XmlElement
	public void setCommentTextId(Long commentTextId) {
		this.commentTextId = commentTextId;
	}

	/**
	 * @return the dateCreated
	 */
	public Date getDateCreated() {
		// Returns the stored Date itself, so changing it through the returned reference changes
		// this instance's equals and hashCode results.
		return dateCreated;
	}

	/**
	 * @param dateCreated
	 *            the dateCreated to set
	 */
	@XmlElement
	public void setDateCreated(Date dateCreated) {
		// Stores the caller's Date reference without copying it, so later changes the caller makes
		// to that Date also show up here.
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the isGeneratedByDeadKey
	 */
	public Boolean getIsGeneratedByDeadKey() {
		return isGeneratedByDeadKey;
	}

	/**
	 * @param isGeneratedByDeadKey
	 *            the isGeneratedByDeadKey to set
	 */
	@XmlElement
	public void setIsGeneratedByDeadKey(Boolean isGeneratedByDeadKey) {
		this.isGeneratedByDeadKey = isGeneratedByDeadKey;
	}

	/**
	 * @return the isInputOptional
	 */
	public Boolean getIsInputOptional() {
		return isInputOptional;
	}

	/**
	 * @param isInputOptional
	 *            the isInputOptional to set
	 */
	@XmlElement
	public void setIsInputOptional(Boolean isInputOptional) {
		this.isInputOptional = isInputOptional;
	}

	/**
	 * @return the isKeyDown
	 */
	public Boolean getIsKeyDown() {
		return isKeyDown;
	}

	/**
	 * @param isKeyDown
	 *            the isKeyDown to set
	 */
	@XmlElement
	public void setIsKeyDown(Boolean isKeyDown) {
		this.isKeyDown = isKeyDown;
	}

	/**
	 * @return the isPointingOnTaskbar
	 */
	public Boolean getIsPointingOnTaskbar() {
		return isPointingOnTaskbar;
	}

	/**
	 * @param isPointingOnTaskbar
	 *            the isPointingOnTaskbar to set
	 */
	@XmlElement
	public void setIsPointingOnTaskbar(Boolean isPointingOnTaskbar) {
		this.isPointingOnTaskbar = isPointingOnTaskbar;
	}

	/**
	 * @return the isWaitingForChildWindow
	 */
	public Boolean getIsWaitingForChildWindow() {
		return isWaitingForChildWindow;
	}

	/**
	 * @param isWaitingForChildWindow
	 *            the isWaitingForChildWindow to set
	 */
	@XmlElement
	public void setIsWaitingForChildWindow(Boolean isWaitingForChildWindow) {
		this.isWaitingForChildWindow = isWaitingForChildWindow;
	}

	/**
	 * @return the isWaitingForWindow
	 */
	public Boolean getIsWaitingForWindow() {
		return isWaitingForWindow;
	}

	/**
	 * @param isWaitingForWindow
	 *            the isWaitingForWindow to set
	 */
	@XmlElement
	public void setIsWaitingForWindow(Boolean isWaitingForWindow) {
		this.isWaitingForWindow = isWaitingForWindow;
	}

	/**
	 * @return the javaKey
	 */
	public Integer getJavaKey() {
		return javaKey;
	}

	/**
	 * @param javaKey
	 *            the javaKey to set
	 */
	@XmlElement
	public void setJavaKey(Integer javaKey) {
		this.javaKey = javaKey;
	}

	/**
	 * @return the macroDataVersion
	 */
	public String getMacroDataVersion() {
		return macroDataVersion;
	}

	/**
	 * @param macroDataVersion
	 *            the macroDataVersion to set
	 */
	@XmlElement
	public void setMacroDataVersion(String macroDataVersion) {
		this.macroDataVersion = macroDataVersion;
	}

	/**
	 * @return the macroKey
	 */
	public String getMacroKey() {
		return macroKey;
	}

	/**
	 * @param macroKey
	 *            the macroKey to set
	 */
	@XmlElement
	public void setMacroKey(String macroKey) {
		this.macroKey = macroKey;
	}

	/**
	 * @return the macroOverviewId
	 */
	public Long getMacroOverviewId() {
		return macroOverviewId;
	}

	/**
	 * @param macroOverviewId
	 *            the macroOverviewId to set
	 */
	@XmlElement
	public void setMacroOverviewId(Long macroOverviewId) {
		this.macroOverviewId = macroOverviewId;
	}

	/**
	 * @return the pointMousex
	 */
	public Integer getPointMousex() {
		return pointMousex;
	}

	/**
	 * @param pointMousex
	 *            the pointMousex to set
	 */
	@XmlElement
	public void setPointMousex(Integer pointMousex) {
		this.pointMousex = pointMousex;
	}

	/**
	 * @return the pointMousey
	 */
	public Integer getPointMousey() {
		return pointMousey;
	}

	/**
	 * @param pointMousey
	 *            the pointMousey to set
	 */
	@XmlElement
	public void setPointMousey(Integer pointMousey) {
		this.pointMousey = pointMousey;
	}

	/**
	 * @return the programDescriptionId
	 */
	public Long getProgramDescriptionId() {
		return programDescriptionId;
	}

	/**
	 * @param programDescriptionId
	 *            the programDescriptionId to set
	 */
	@XmlElement
	public void setProgramDescriptionId(Long programDescriptionId) {
		this.programDescriptionId = programDescriptionId;
	}

	/**
	 * @return the rectDetectHeight
	 */
	public Integer getRectDetectHeight() {
		return rectDetectHeight;
	}

	/**
	 * @param rectDetectHeight
	 *            the rectDetectHeight to set
	 */
	@XmlElement
	public void setRectDetectHeight(Integer rectDetectHeight) {
		this.rectDetectHeight = rectDetectHeight;
	}

	/**
	 * @return the rectDetectModByUserHeight
	 */
	public Integer getRectDetectModByUserHeight() {
		return rectDetectModByUserHeight;
	}

	/**
	 * @param rectDetectModByUserHeight
	 *            the rectDetectModByUserHeight to set
	 */
	@XmlElement
	public void setRectDetectModByUserHeight(Integer rectDetectModByUserHeight) {
		this.rectDetectModByUserHeight = rectDetectModByUserHeight;
	}

	/**
	 * @return the rectDetectModByUserState
	 */
	public Integer getRectDetectModByUserState() {
		return rectDetectModByUserState;
	}

	/**
	 * @param rectDetectModByUserState
	 *            the rectDetectModByUserState to set
	 */
	@XmlElement
	public void setRectDetectModByUserState(Integer rectDetectModByUserState) {
		this.rectDetectModByUserState = rectDetectModByUserState;
	}

	/**
	 * @return the rectDetectModByUserWidth
	 */
	public Integer getRectDetectModByUserWidth() {
		return rectDetectModByUserWidth;
	}

	/**
	 * @param rectDetectModByUserWidth
	 *            the rectDetectModByUserWidth to set
	 */
	@XmlElement
	public void setRectDetectModByUserWidth(Integer rectDetectModByUserWidth) {
		this.rectDetectModByUserWidth = rectDetectModByUserWidth;
	}

	/**
	 * @return the rectDetectModByUserx
	 */
	public Integer getRectDetectModByUserx() {
		return rectDetectModByUserx;
	}

	/**
	 * @param rectDetectModByUserx
	 *            the rectDetectModByUserx to set
	 */
	@XmlElement
	public void setRectDetectModByUserx(Integer rectDetectModByUserx) {
		this.rectDetectModByUserx = rectDetectModByUserx;
	}

	/**
	 * @return the rectDetectModByUsery
	 */
	public Integer getRectDetectModByUsery() {
		return rectDetectModByUsery;
	}

	/**
	 * @param rectDetectModByUsery
	 *            the rectDetectModByUsery to set
	 */
	@XmlElement
	public void setRectDetectModByUsery(Integer rectDetectModByUsery) {
		this.rectDetectModByUsery = rectDetectModByUsery;
	}

	/**
	 * @return the rectDetectState
	 */
	public Integer getRectDetectState() {
		return rectDetectState;
	}

	/**
	 * @param rectDetectState
	 *            the rectDetectState to set
	 */
	@XmlElement
	public void setRectDetectState(Integer rectDetectState) {
		this.rectDetectState = rectDetectState;
	}

	/**
	 * @return the rectDetectWidth
	 */
	public Integer getRectDetectWidth() {
		return rectDetectWidth;
	}

	/**
	 * @param rectDetectWidth
	 *            the rectDetectWidth to set
	 */
	@XmlElement
	public void setRectDetectWidth(Integer rectDetectWidth) {
		this.rectDetectWidth = rectDetectWidth;
	}

	/**
	 * @return the rectDetectx
	 */
	public Integer getRectDetectx() {
		return rectDetectx;
	}

	/**
	 * @param rectDetectx
	 *            the rectDetectx to set
	 */
	@XmlElement
	public void setRectDetectx(Integer rectDetectx) {
		this.rectDetectx = rectDetectx;
	}

	/**
	 * @return the rectDetecty
	 */
	public Integer getRectDetecty() {
		return rectDetecty;
	}

	/**
	 * @param rectDetecty
	 *            the rectDetecty to set
	 */
	@XmlElement
	public void setRectDetecty(Integer rectDetecty) {
		this.rectDetecty = rectDetecty;
	}

	/**
	 * @return the sequence
	 */
	public Integer getSequence() {
		return sequence;
	}

	/**
	 * @param sequence
	 *            the sequence to set
	 */
	@XmlElement
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	/**
	 * @return the timestamp
	 */
	public Long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	@XmlElement
	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	@XmlElement
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * @return the interactiontext
	 */
	public String getInteractiontext() {
		return interactiontext;
	}

	/**
	 * @param interactiontext
	 *            the interactiontext to set
	 */
	@XmlElement
	public void setInteractiontext(String interactiontext) {
		this.interactiontext = interactiontext;
	}

	/**
	 * @return the macroDate
	 */
	public Date getMacroDate() {
		return macroDate;
	}

	/**
	 * @param macroDate
	 *            the macroDate to set
	 */
	@XmlElement
	public void setMacroDate(Date macroDate) {
		this.macroDate = macroDate;
	}

	public Long getAlgorithmHints1() {
		return algorithmHints1;
	}

	@XmlElement
	public void setAlgorithmHints1(Long algorithmHints1) {
		this.algorithmHints1 = algorithmHints1;
	}

	public String getRuleString() {
		return ruleString;
	}

	@XmlElement
	public void setRuleString(String ruleString) {
		this.ruleString = ruleString;
	}

	/**
	 * @return the commentText
	 */
	public CommentText getCommentText() {
		return commentText;
	}

	/**
	 * @param commentText
	 *            the commentText to set
	 */
	public void setCommentText(CommentText commentText) {
		this.commentText = commentText;
	}

	/**
	 * @return the hideAreas
	 */
	public List<HideArea> getHideAreas() {
		// Returns the held list itself, not a copy, so adding or removing entries through it
		// changes this instance's equals and hashCode; don't mutate it while the instance is a key
		// in a hash-based map or set.
		return hideAreas;
	}

	/**
	 * @param hideAreas
	 *            the hideAreas to set
	 */
	public void setHideAreas(List<HideArea> hideAreas) {
		// Stores the caller's list reference as is, so later changes the caller makes to that list
		// show up here, and null is accepted.
		this.hideAreas = hideAreas;
	}

	/**
	 * @return the images
	 */
	public List<Image> getImages() {
		return images;
	}

	/**
	 * @param images
	 *            the images to set
	 */
	public void setImages(List<Image> images) {
		this.images = images;
	}

	/**
	 * @return the recognizedTexts
	 */
	public List<RecognizedText> getRecognizedTexts() {
		return recognizedTexts;
	}

	/**
	 * @param recognizedTexts
	 *            the recognizedTexts to set
	 */
	public void setRecognizedTexts(List<RecognizedText> recognizedTexts) {
		this.recognizedTexts = recognizedTexts;
	}

	/**
	 * @return the macroDataAdtnls
	 */
	public List<MacroDataAdtnl> getMacroDataAdtnls() {
		return macroDataAdtnls;
	}

	/**
	 * @param macroDataAdtnls
	 *            the macroDataAdtnls to set
	 */
	public void setMacroDataAdtnls(List<MacroDataAdtnl> macroDataAdtnls) {
		this.macroDataAdtnls = macroDataAdtnls;
	}

	/**
	 * @return the windowProperties
	 */
	public List<WindowProperty> getWindowProperties() {
		return windowProperties;
	}

	/**
	 * @param windowProperties
	 *            the windowProperties to set
	 */
	public void setWindowProperties(List<WindowProperty> windowProperties) {
		this.windowProperties = windowProperties;
	}

	/**
	 * @return the programDescription
	 */
	public ProgramDescription getProgramDescription() {
		return programDescription;
	}

	/**
	 * @param programDescription
	 *            the programDescription to set
	 */
	public void setProgramDescription(ProgramDescription programDescription) {
		this.programDescription = programDescription;
	}

	/**
	 * @return the tutorialUser
	 */
	public TutorialUser getTutorialUser() {
		return tutorialUser;
	}

	/**
	 * @param tutorialUser
	 *            the tutorialUser to set
	 */
	public void setTutorialUser(TutorialUser tutorialUser) {
		this.tutorialUser = tutorialUser;
	}

	/**
	 * HashCodeBuilder starts at 17 and, for each value, multiplies the running total by 37 and
	 * adds the value's hashCode, adding nothing for null.
	 */
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		// This field set must match the one in equals so that equal instances hash alike; when
		// adding or removing a compared field, change both methods together.
		b.append(id).append(actionMouseToTake).append(actionToTake).append(commentTextId).append(dateCreated)
				.append(isGeneratedByDeadKey).append(isInputOptional).append(isKeyDown).append(isPointingOnTaskbar)
				.append(isWaitingForChildWindow).append(isWaitingForWindow).append(javaKey)
				.append(macroDataVersion).append(macroKey).append(pointMousex)
				.append(pointMousey).append(macroOverviewId).append(programDescriptionId)
				.append(rectDetectHeight).append(rectDetectModByUserHeight).append(rectDetectModByUserState)
				.append(rectDetectModByUserWidth).append(rectDetectModByUserx).append(rectDetectModByUsery)
				.append(rectDetectState).append(rectDetectWidth).append(rectDetectx)
				.append(rectDetecty).append(sequence).append(timestamp)
				.append(userId).append(interactiontext).append(macroDate).append(algorithmHints1).append(ruleString);
		

		// Lists contribute List.hashCode, which depends on element order and on each element's
		// hashCode, so the same entries in another order give another hash.
		b.append(recognizedTexts);
		b.append(hideAreas);
		b.append(images);
		// Linked objects contribute their own hashCode, so this method stays consistent with
		// equals only while those classes keep their own hashCode consistent with their equals.
		b.append(commentText);
		b.append(macroDataAdtnls);
		b.append(windowProperties);
		b.append(tutorialUser);
		b.append(audio);
		return b.toHashCode();
	}

	/**
	 * Compares field by field with an EqualsBuilder after two shortcuts: the same reference and a
	 * type check.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// The instanceof check rejects null and lets subclasses pass, so a MacroDataV2 can equal a
		// plain MacroData with the same compared fields, because its programDescriptionV2 value is
		// never read.
		if (!(obj instanceof MacroData)) {
			return false;
		}

		EqualsBuilder b = new EqualsBuilder();
		MacroData compare = (MacroData) obj;
		// Each append returns at once for the same reference, records inequality when only one
		// side is null, and otherwise calls equals. So null matches only null, and Date fields
		// match by millisecond value.
		b.append(id, compare.id)
				.append(actionMouseToTake, compare.actionMouseToTake)
				.append(actionToTake, compare.actionToTake)
				.append(commentTextId, compare.commentTextId)
				.append(dateCreated, compare.dateCreated)
				.append(isGeneratedByDeadKey, compare.isGeneratedByDeadKey)
				.append(isInputOptional, compare.isInputOptional)
				.append(isKeyDown, compare.isKeyDown)
				.append(isPointingOnTaskbar, compare.isPointingOnTaskbar)
				.append(isWaitingForChildWindow, compare.isWaitingForChildWindow)
				.append(isWaitingForWindow, compare.isWaitingForWindow)
				.append(javaKey, compare.javaKey)
				.append(macroDataVersion, compare.macroDataVersion)
				.append(macroKey, compare.macroKey)
				.append(pointMousex, compare.pointMousex)
				.append(pointMousey, compare.pointMousey)
				.append(macroOverviewId, compare.macroOverviewId)
				.append(programDescriptionId, compare.programDescriptionId)
				.append(rectDetectHeight, compare.rectDetectHeight)
				.append(rectDetectModByUserHeight, compare.rectDetectModByUserHeight)
				.append(rectDetectModByUserState, compare.rectDetectModByUserState)
				.append(rectDetectModByUserWidth, compare.rectDetectModByUserWidth)
				.append(rectDetectModByUserx, compare.rectDetectModByUserx)
				.append(rectDetectModByUsery, compare.rectDetectModByUsery)
				.append(rectDetectState, compare.rectDetectState)
				.append(rectDetectWidth, compare.rectDetectWidth)
				.append(rectDetectx, compare.rectDetectx)
				.append(rectDetecty, compare.rectDetecty)
				.append(sequence, compare.sequence)
				.append(timestamp, compare.timestamp)
				.append(userId, compare.userId)
				.append(interactiontext, compare.interactiontext)
				.append(macroDate, compare.macroDate)
				.append(algorithmHints1, compare.algorithmHints1)
				.append(ruleString, compare.ruleString);
		

		// Lists are equal only when they have the same size and pairwise equal elements in the
		// same order.
		b.append(recognizedTexts, compare.recognizedTexts);
		b.append(hideAreas, compare.hideAreas);
		b.append(images, compare.images);
		b.append(commentText, compare.commentText);
		b.append(macroDataAdtnls, compare.macroDataAdtnls);
		b.append(windowProperties, compare.windowProperties);
		b.append(tutorialUser, compare.tutorialUser);
		b.append(audio, compare.audio);

		// Once any comparison fails, the builder skips the remaining appends, and this returns
		// false.
		return b.isEquals();
	}

	public Audio getAudio() {
		return audio;
	}

	@XmlElement
	public void setAudio(Audio audio) {
		this.audio = audio;
	}

	public RectangleDetection getRectangleDetection() {
		return rectangleDetection;
	}

	@XmlElement
	public void setRectangleDetection(RectangleDetection rectangleDetection) {
		this.rectangleDetection = rectangleDetection;
	}
	
	public Long getAlgorithmHints2() {
		return algorithmHints2;
	}

	@XmlElement
	public void setAlgorithmHints2(Long algorithmHints2) {
		this.algorithmHints2 = algorithmHints2;
	}
	
	public Long getAlgorithmHints4() {
		return algorithmHints4;
	}

	@XmlElement
	public void setAlgorithmHints4(Long algorithmHints4) {
		this.algorithmHints4 = algorithmHints4;
	}
	
	public Long getAlgorithmHints3() {
		return algorithmHints3;
	}

	@XmlElement
	public void setAlgorithmHints3(Long algorithmHints3) {
		this.algorithmHints3 = algorithmHints3;
	}
	
	public Integer getInteractionTextFontSize() {
		return interactionTextFontSize;
	}

	@XmlElement
	public void setInteractionTextFontSize(Integer interactionTextFontSize) {
		this.interactionTextFontSize = interactionTextFontSize;
	}

	public Integer getInteractionTextDirection() {
		return interactionTextDirection;
	}

	@XmlElement
	public void setInteractionTextDirection(Integer interactionTextDirection) {
		this.interactionTextDirection = interactionTextDirection;
	}

	/**
	 * @return the exportRectangle
	 */
	public ExportRectangle getExportRectangle() {
		return exportRectangle;
	}

	@XmlElement
	public void setExportRectangle(ExportRectangle exportRectangle) {
		this.exportRectangle = exportRectangle;
	}
	public String getsInputTextConcatenated() {
		return sInputTextConcatenated;
	}

	@XmlElement
	public void setsInputTextConcatenated(String sInputTextConcatenated) {
		this.sInputTextConcatenated = sInputTextConcatenated;
	}

	public List<Long> getMacroDataIds() {
		return macroDataIds;
	}

	public void setMacroDataIds(List<Long> macroDataIds) {
		this.macroDataIds = macroDataIds;
	}

	public Long getIdMae() {
		return idMae;
	}

	@XmlElement
	public void setIdMae(Long idMae) {
		this.idMae = idMae;
	}
	
	
	public Point getInteractionTextPoint() {
		return interactionTextPoint;
	}

	/**
	 * JAXB converts the Point through PointAdapter instead of mapping java.awt.Point directly.
	 */
	@XmlJavaTypeAdapter(PointAdapter.class)
	public void setInteractionTextPoint(Point interactionTextPoint) {
		this.interactionTextPoint = interactionTextPoint;
	}
	
	

	/**
	 * @return the hasOcr
	 */
	public Boolean getHasOcr() {
		return hasOcr;
	}

	/**
	 * @param hasOcr the hasOcr to set
	 */
	@XmlElement
	public void setHasOcr(Boolean hasOcr) {
		// Accepts null, which getHasOcr then returns despite the false default.
		this.hasOcr = hasOcr;
	}
    
	public Long getNextStep() {
		return nextStep;
	}

	@XmlElement
	public void setNextStep(Long nextStep) {
		this.nextStep = nextStep;
	}
	
	public String getAudioUrl() {
		return audioUrl;
	}

	@XmlElement
	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}
}
