/*
 * Drives a WelteniaRESTClient against a configurable server: main logs in, then prints
 * autocomplete suggestions and search result counts. The other static methods build request
 * fixtures (macro overviews, macro data steps, a one-image map and an audio reference) and pass
 * them to upload and download routines. Two static fields carry state between calls. The client
 * field is created and logged in by main before any request. The macroOverviewId field is set by
 * uploadTutorial from the server's reply and is then read by the macro data builders and by
 * downloadTutorial. If macro data is built before that id is set, its overview reference is null.
 */
package com.weltenia.client.test;

import com.pelnovia.model.Audio;
import com.pelnovia.model.CommentText;
import com.pelnovia.model.ExportRectangle;
import com.pelnovia.model.HideArea;
import com.pelnovia.model.Image;
import com.pelnovia.model.Language;
import com.pelnovia.model.LongDescription;
import com.pelnovia.model.MacroData;
import com.pelnovia.model.MacroDataAdtnl;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOverview;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.OperatingSystem;
import com.pelnovia.model.ProgramDescriptionV2;
import com.pelnovia.model.RecognizedText;
import com.pelnovia.model.RectangleDetection;
import com.pelnovia.model.ShortDescription;
import com.pelnovia.model.Tag;
import com.pelnovia.model.Version;
import com.pelnovia.model.WindowProperty;
import com.weltenia.client.WelteniaRESTClient;

import java.awt.Point;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MacroDataAdditionalTest {

	/**
	 * Resolved once, when the class initializes, from the "server.url" system property with a
	 * fixed fallback, so the property has to be given on the command line (-D) rather than set
	 * later in code.
	 */
	public static final String SERVER_URL = System.getProperty("server.url", "http://test-server.example/Almanac-test/");
	public static final String USERNAME = "testuser";
	public static final String PASSWORD = "PASSWORD_PLACEHOLDER";
	/**
	 * Stays null until uploadTutorial stores the id the server returns; the macro data builders
	 * copy whatever it holds at the moment they run, and downloadTutorial uses it both for the
	 * fetch and for the output folder name.
	 */
	public static Long macroOverviewId;
	/**
	 * Assigned in main; login and uploadMacroDataAdditional read this field directly, while
	 * uploadTutorial and downloadTutorial take a client as a parameter instead.
	 */
	public static WelteniaRESTClient client;

	/**
	 * These paths are only stored as strings in the Image and Audio model objects built below.
	 */
	public static final String IMAGE_PATH = "C:\\Users\\TestUser\\Desktop\\img.jpg";
	public static final String AUDIO_PATH = "C:\\Users\\TestUser\\Desktop\\beep-1.wav";

	public static void main(String[] args) throws FileNotFoundException, IOException {
		client = new WelteniaRESTClient(SERVER_URL);
		// A failed login ends the run silently, so none of the requests below are attempted
		// without a session.
		if(!login())
			return;

		// The prefix ends in a single quote, so the quote character is sent to the server as part
		// of the query text.
		List<String> strings = client.getAutoComplete("t'", 10).getAutoCompleteStrings();
		System.out.println("auto complete size:" + strings.size());
		// An empty suggestion list prints only the size line above it.
		for (int i = 0; i < strings.size(); i++) {
			System.out.println(strings.get(i));

		}

		// Only the number of results is printed, not the hits themselves.
		System.out.println("size:" + client.searchWelteNiaAlmanac("t", 100, 0, true).getNumOfResults());

		System.out.println("size:" + client.searchCourses("t", 100, 0, true).getNumOfResults());

		// Unlike getAutoComplete, this call returns the list directly; the strings variable is
		// reused, and the prefix ends in two single quotes.
		strings = client.getCourseAutoCompleteWords("r''", 10);
		System.out.println("auto complete size:" + strings.size());
		for (int i = 0; i < strings.size(); i++) {
			System.out.println(strings.get(i));

		}
	}

	/**
	 * Builds a full overview with English as the main language and German entries alongside it.
	 * The same two Language objects are shared by every description, program entry and tag. The
	 * skill level is set twice, and the later value, 100, is the one the returned object carries.
	 */
	private static MacroOverviewV2 getMacroOverviewV2() {
		MacroOverviewV2 macroOverviewV2 = new MacroOverviewV2();
		macroOverviewV2.setIsAutomation(true);
		Language l = new Language();
		l.setCode("en");
		l.setName("English");

		Language l2 = new Language();
		l2.setCode("de");
		l2.setName("Deutsch");

		macroOverviewV2.setLanguage(l);
		// Overwritten further down by setSkillLevel(100), so this value never leaves the method.
		macroOverviewV2.setSkillLevel(1);
		// Entries go into the list in the order they are added, German first and then English.
		List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
		LongDescription longDescription = new LongDescription();
		longDescription.setDescription("abcdefghi");
		longDescription.setLanguage(l2);
		longDescriptions.add(longDescription);
		longDescription = new LongDescription();
		longDescription.setDescription("long description");
		longDescription.setLanguage(l);
		longDescriptions.add(longDescription);
		macroOverviewV2.setLongDescriptions(longDescriptions);
		
		OperatingSystem operatingSystem = new OperatingSystem();
		operatingSystem.setName("Windows3");
		operatingSystem.setOperatingSystemVersion("11");
		operatingSystem.setType(12);
		macroOverviewV2.setOperatingSystem(operatingSystem);
		
		// Only this first entry gets a character set and a window language; the four that follow
		// leave both unset.
		List<ProgramDescriptionV2> programDescriptions = new ArrayList<ProgramDescriptionV2>();
		ProgramDescriptionV2 programDescriptionV2 = new ProgramDescriptionV2();
		programDescriptionV2.setLanguage(l);
		programDescriptionV2.setCharacterSet("a,b,c,d");
		programDescriptionV2.setWindowLanguage(l);
		programDescriptionV2.setName("microsoft office++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("1.0.1");
		programDescriptions.add(programDescriptionV2);

		// A fresh instance is needed for each entry, because re-filling the same object would
		// leave the list holding one object five times, all showing the last values set.
		programDescriptionV2 = new ProgramDescriptionV2();
		programDescriptionV2.setLanguage(l2);
		programDescriptionV2.setName("microsoft office de++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process de p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("1a");
		programDescriptions.add(programDescriptionV2);
		
		programDescriptionV2 = new ProgramDescriptionV2();
		programDescriptionV2.setLanguage(l);
		programDescriptionV2.setName("Notepad e++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process de p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("1a");
		programDescriptions.add(programDescriptionV2);
		
		programDescriptionV2 = new ProgramDescriptionV2();
		programDescriptionV2.setLanguage(l2);
		programDescriptionV2.setName("eclipse de e++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process de p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("1a");
		programDescriptions.add(programDescriptionV2);
		
		programDescriptionV2 = new ProgramDescriptionV2();
		programDescriptionV2.setLanguage(l);
		programDescriptionV2.setName("eclipse e++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process de p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("1a");
		programDescriptions.add(programDescriptionV2);
		
		macroOverviewV2.setProgramDescriptionV2s(programDescriptions);
		
		List<ShortDescription> shortDescriptions = new ArrayList<ShortDescription>();
		ShortDescription shortDescription = new ShortDescription();
		shortDescription.setDescription("Tutorial 1");
		shortDescription.setLanguage(l);
		shortDescriptions.add(shortDescription);
		shortDescription = new ShortDescription();
		shortDescription.setDescription("Tutorial 1 de");
		shortDescription.setLanguage(l2);
		shortDescriptions.add(shortDescription);
		macroOverviewV2.setShortDescriptions(shortDescriptions);
		
		// This is the skill level the overview is sent with.
		macroOverviewV2.setSkillLevel(100);
		macroOverviewV2.setMacroPropagationState(0);

		// The tag list is filled here but only attached after the version has been set; the order
		// of the setters does not change the result.
		List<Tag> tags = new ArrayList<Tag>();
		Tag tag = new Tag();
		tag.setLanguage(l);
		tag.setText("new tag3");
		tags.add(tag);
		tag = new Tag();
		tag.setLanguage(l2);
		tag.setText("new tag de");
		tags.add(tag);
		
		Version version = new Version();
		version.setVersion("1.1");
		macroOverviewV2.setVersion(version);
		
		macroOverviewV2.setTags(tags);
		return macroOverviewV2;
	}

	/**
	 * Builds one macro data step for upload. Because it reads macroOverviewId at call time,
	 * calling it after uploadTutorial links the step to the newly created overview. It sets one
	 * recognized text, two window properties and an empty RectangleDetection.
	 */
	private static MacroDataV2 getMacroDataV2() {
		Language l = new Language();
		l.setCode("en");
		l.setName("english");

		MacroDataV2 macroData = new MacroDataV2();
		// Interaction point at x=30, y=40, which is separate from the mouse point of (10,20) set
		// below.
		Point p = new Point(30, 40);
		macroData.setInteractionTextPoint(p);
		macroData.setActionMouseToTake(1);
		macroData.setActionToTake(2);
		CommentText commentText = new CommentText();
		commentText.setRectHeight(100);
		commentText.setRectWidth(200);
		commentText.setRectx(1);
		commentText.setRecty(2);
		commentText.setText("comment text");
		commentText.setTextSize(1000);
		macroData.setCommentText(commentText);
		
		HideArea hideArea = new HideArea();
		hideArea.setHeight(100);
		hideArea.setWidth(200);
		hideArea.setX(10);
		hideArea.setY(20);
		// The same HideArea instance is added three times, so the list has size 3 but every entry
		// is the same object; changing one entry changes all three.
		List<HideArea> hideAreas = new ArrayList<HideArea>();
		hideAreas.add(hideArea);
		hideAreas.add(hideArea);
		hideAreas.add(hideArea);
		macroData.setHideAreas(hideAreas);

		macroData.setIsGeneratedByDeadKey(true);
		macroData.setIsInputOptional(false);
		macroData.setIsKeyDown(true);
		macroData.setIsPointingOnTaskbar(false);
		macroData.setIsWaitingForChildWindow(false);
		macroData.setIsWaitingForWindow(true);
		macroData.setJavaKey(123);
		macroData.setMacroDataVersion("data version");
		macroData.setMacroKey("111111");
		// Copied when the object is built; a later change to the static field does not reach an
		// object that already exists.
		macroData.setMacroOverviewId(macroOverviewId);
		macroData.setPointMousex(10);
		macroData.setPointMousey(20);
		
		ProgramDescriptionV2 programDescriptionV2 = new ProgramDescriptionV2();
		// The creation date and the timestamp set further down each read the clock on their own,
		// so they can differ by the few milliseconds between the two calls.
		macroData.setDateCreated(new Date());
		programDescriptionV2.setLanguage(l);
		programDescriptionV2.setName("microsoft office2010++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("3.2");
		programDescriptionV2.setCharacterSet("b,c,d,e");
		programDescriptionV2.setWindowLanguage(l);
		macroData.setProgramDescriptionV2(programDescriptionV2);
		List<RecognizedText> recognizedTexts = new ArrayList<RecognizedText>();
		RecognizedText recognizedText = new RecognizedText();
		recognizedText.setRectHeight(100);
		recognizedText.setRectWidth(100);
		recognizedText.setRectx(10);
		recognizedText.setRecty(20);
		recognizedText.setText("test");
		recognizedTexts.add(recognizedText);
		macroData.setRecognizedTexts(recognizedTexts);
		
		// Every detection field, including the two state fields, gets 100.
		macroData.setRectDetectModByUserHeight(100);
		macroData.setRectDetectModByUserState(100);
		macroData.setRectDetectModByUserWidth(100);
		macroData.setRectDetectModByUserx(100);
		macroData.setRectDetectModByUsery(100);
		macroData.setRectDetectState(100);
		macroData.setRectDetectWidth(100);
		macroData.setRectDetectx(100);
		macroData.setRectDetecty(100);
		macroData.setRectDetectHeight(100);
		macroData.setSequence(1);
		macroData.setTimestamp(new Date().getTime());

		// Two window properties with sequence 1 and 2; only the first sets a stem and
		// changesOnSameId, so the second keeps the model's defaults for those fields.
		List<WindowProperty> properties =new ArrayList<WindowProperty>();
		WindowProperty windowProperty = new WindowProperty();
		windowProperty.setHeight(10);
        windowProperty.setWidth(200);
        windowProperty.setWindowName("Document1 - Microsoft Word");
        windowProperty.setX(10);
        windowProperty.setY(20);
        windowProperty.setSequence(1);
        windowProperty.setStem("stem");
        windowProperty.setChangesOnSameId(true);
        properties.add(windowProperty);
        
        WindowProperty windowProperty2 = new WindowProperty();
        windowProperty2.setHeight(10);
        windowProperty2.setWidth(200);
        windowProperty2.setWindowName("*Document 1 - microsoft office++");
        windowProperty2.setX(10);
        windowProperty2.setY(20);
        windowProperty2.setSequence(2);
        properties.add(windowProperty2);
        
        macroData.setWindowProperties(properties );
        
        // Attached with no fields set, so it carries only the model's default values.
        RectangleDetection  rectangleDetection = new RectangleDetection();
        
        macroData.setRectangleDetection(rectangleDetection );
        
        // Only the height is set; the position and width keep their defaults.
        ExportRectangle  exportRectangle = new ExportRectangle();
        
        exportRectangle.setRectHeight(80);
        macroData.setExportRectangle(exportRectangle);

		return macroData;
	}

	/**
	 * Builds a slimmer overview in English only: one long description and one program description,
	 * no short descriptions and no tags, version 1.2. As in the full builder, the skill level is
	 * first set to 1 and then to 100, which is the value returned.
	 */
	private static MacroOverviewV2 getMacroOverviewUpdateV2() {
		MacroOverviewV2 macroOverviewV2 = new MacroOverviewV2();
		macroOverviewV2.setSkillLevel(1);
		macroOverviewV2.setIsAutomation(true);
		macroOverviewV2.setSkillLevel(100);
		macroOverviewV2.setMacroPropagationState(0);

		Language l = new Language();
		l.setCode("en");
		l.setName("English");
		macroOverviewV2.setLanguage(l);

		List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
		LongDescription longDescription = new LongDescription();
		longDescription.setDescription("long description2");
		longDescription.setLanguage(l);
		longDescriptions.add(longDescription);
		macroOverviewV2.setLongDescriptions(longDescriptions);

		List<ProgramDescriptionV2> programDescriptions = new ArrayList<ProgramDescriptionV2>();
		ProgramDescriptionV2 programDescriptionV2 = new ProgramDescriptionV2();
		programDescriptionV2.setLanguage(l);
		programDescriptionV2.setName("program description44");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("1a");
		programDescriptionV2.setCharacterSet("z,x,y");
		programDescriptions.add(programDescriptionV2);
		macroOverviewV2.setProgramDescriptionV2s(programDescriptions);
		
		OperatingSystem operatingSystem = new OperatingSystem();
		operatingSystem.setName("Windows5");
		operatingSystem.setOperatingSystemVersion("1.1");
		operatingSystem.setType(12);
		macroOverviewV2.setOperatingSystem(operatingSystem);
		
		Version version = new Version();
		version.setVersion("1.2");
		macroOverviewV2.setVersion(version);
		return macroOverviewV2;
	}

	/**
	 * Same shape as getMacroOverviewV2, but with two program descriptions, a different operating
	 * system entry (type 1) and different text; it returns a MacroOverviewV2 as well.
	 */
	private static MacroOverviewV2 getMacroOverview() {
		MacroOverviewV2 macroOverviewV2 = new MacroOverviewV2();
		macroOverviewV2.setIsAutomation(true);
		Language l = new Language();
		l.setCode("en");
		l.setName("English");

		Language l2 = new Language();
		l2.setCode("de");
		l2.setName("Deutsch");

		macroOverviewV2.setLanguage(l);
		macroOverviewV2.setSkillLevel(1);
		List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
		LongDescription longDescription = new LongDescription();
		longDescription.setDescription("long description de");
		longDescription.setLanguage(l2);
		longDescriptions.add(longDescription);
		longDescription = new LongDescription();
		longDescription.setDescription("long description en");
		longDescription.setLanguage(l);
		longDescriptions.add(longDescription);
		macroOverviewV2.setLongDescriptions(longDescriptions);
		
		OperatingSystem operatingSystem = new OperatingSystem();
		operatingSystem.setName("Windows");
		operatingSystem.setOperatingSystemVersion("0.1");
		operatingSystem.setType(1);
		macroOverviewV2.setOperatingSystem(operatingSystem);

		// Again only the first program description sets a character set and a window language.
		List<ProgramDescriptionV2> programDescriptions = new ArrayList<ProgramDescriptionV2>();
		ProgramDescriptionV2 programDescriptionV2 = new ProgramDescriptionV2();
		programDescriptionV2.setLanguage(l);
		programDescriptionV2.setCharacterSet("a,b,c,d");
		programDescriptionV2.setWindowLanguage(l);
		programDescriptionV2.setName("Microsoft Office++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("1.0.1");
		programDescriptions.add(programDescriptionV2);

		programDescriptionV2 = new ProgramDescriptionV2();
		programDescriptionV2.setLanguage(l2);
		programDescriptionV2.setName("Microsoft Office de++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process de p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("1.0.2");
		programDescriptions.add(programDescriptionV2);

		macroOverviewV2.setProgramDescriptionV2s(programDescriptions);

		List<ShortDescription> shortDescriptions = new ArrayList<ShortDescription>();
		ShortDescription shortDescription = new ShortDescription();
		shortDescription.setDescription("Short description en");
		shortDescription.setLanguage(l);
		shortDescriptions.add(shortDescription);
		shortDescription = new ShortDescription();
		shortDescription.setDescription("Short description de");
		shortDescription.setLanguage(l2);
		shortDescriptions.add(shortDescription);
		macroOverviewV2.setShortDescriptions(shortDescriptions);
		
		macroOverviewV2.setSkillLevel(100);
		macroOverviewV2.setMacroPropagationState(0);

		List<Tag> tags = new ArrayList<Tag>();
		Tag tag = new Tag();
		tag.setLanguage(l);
		tag.setText("new tag en ");
		tags.add(tag);
		tag = new Tag();
		tag.setLanguage(l2);
		tag.setText("new tag de");
		tags.add(tag);
		
		Version version = new Version();
		version.setVersion("1.1");
		macroOverviewV2.setVersion(version);
		macroOverviewV2.setTags(tags);
		return macroOverviewV2;
	}

	/**
	 * Variant of getMacroDataV2 that leaves the recognized text list unset and uses a different
	 * data version, macro key and window stem; it reads macroOverviewId at call time in the same
	 * way.
	 */
	private static MacroDataV2 getMacroData() {
		Language l = new Language();
		l.setCode("en");
		l.setName("english");

		MacroDataV2 macroData = new MacroDataV2();
		Point p = new Point(30, 40);
		macroData.setInteractionTextPoint(p);
		macroData.setActionMouseToTake(1);
		macroData.setActionToTake(2);
		
		CommentText commentText = new CommentText();
		commentText.setRectHeight(100);
		commentText.setRectWidth(200);
		commentText.setRectx(1);
		commentText.setRecty(2);
		commentText.setText("comment text");
		commentText.setTextSize(1000);
		macroData.setCommentText(commentText);

		HideArea hideArea = new HideArea();
		hideArea.setHeight(100);
		hideArea.setWidth(200);
		hideArea.setX(10);
		hideArea.setY(20);
		// As in getMacroDataV2, the one HideArea object appears three times in the list.
		List<HideArea> hideAreas = new ArrayList<HideArea>();
		hideAreas.add(hideArea);
		hideAreas.add(hideArea);
		hideAreas.add(hideArea);
		macroData.setHideAreas(hideAreas);

		macroData.setIsGeneratedByDeadKey(true);
		macroData.setIsInputOptional(false);
		macroData.setIsKeyDown(true);
		macroData.setIsPointingOnTaskbar(false);
		macroData.setIsWaitingForChildWindow(false);
		macroData.setIsWaitingForWindow(true);
		macroData.setJavaKey(123);
		macroData.setMacroDataVersion("0.1");
		macroData.setMacroKey("11");
		macroData.setMacroOverviewId(macroOverviewId);
		macroData.setPointMousex(10);
		macroData.setPointMousey(20);
		ProgramDescriptionV2 programDescriptionV2 = new ProgramDescriptionV2();
		macroData.setDateCreated(new Date());
		programDescriptionV2.setLanguage(l);
		programDescriptionV2.setName("Microsoft Office++");
		programDescriptionV2.setProcessId(1);
		programDescriptionV2.setProcessName("process p");
		programDescriptionV2.setProcessPath("/p/program");
		programDescriptionV2.setProgramDescriptionVersion("3.2");
		programDescriptionV2.setCharacterSet("b,c,d,e");
		programDescriptionV2.setWindowLanguage(l);
		macroData.setProgramDescriptionV2(programDescriptionV2);
		macroData.setRectDetectModByUserHeight(100);
		macroData.setRectDetectModByUserState(100);
		macroData.setRectDetectModByUserWidth(100);
		macroData.setRectDetectModByUserx(100);
		macroData.setRectDetectModByUsery(100);
		macroData.setRectDetectState(100);
		macroData.setRectDetectWidth(100);
		macroData.setRectDetectx(100);
		macroData.setRectDetecty(100);
		macroData.setRectDetectHeight(100);
		macroData.setSequence(1);
		macroData.setTimestamp(new Date().getTime());
		
		// The second window property again leaves its stem and changesOnSameId at their defaults.
		List<WindowProperty> properties =new ArrayList<WindowProperty>();
		WindowProperty windowProperty = new WindowProperty();
		windowProperty.setHeight(10);
        windowProperty.setWidth(200);
        windowProperty.setWindowName("Document1 - Microsoft Word");
        windowProperty.setX(10);
        windowProperty.setY(20);
        windowProperty.setSequence(1);
        windowProperty.setStem("s");
        windowProperty.setChangesOnSameId(true);
        properties.add(windowProperty);
        WindowProperty windowProperty2 = new WindowProperty();
        windowProperty2.setHeight(10);
        windowProperty2.setWidth(200);
        windowProperty2.setWindowName("*Document 1 - Microsoft Office++");
        windowProperty2.setX(10);
        windowProperty2.setY(20);
        windowProperty2.setSequence(2);
        properties.add(windowProperty2);
        
        macroData.setWindowProperties(properties);
        
        RectangleDetection  rectangleDetection = new RectangleDetection();
        macroData.setRectangleDetection(rectangleDetection );
        
        ExportRectangle exportRectangle = new ExportRectangle();
        exportRectangle.setRectHeight(80);
        macroData.setExportRectangle(exportRectangle);

		return macroData;
	}

	/**
	 * Returns a map with a single image stored under key 0, marked as written as a whole, with its
	 * first URL pointing at IMAGE_PATH.
	 */
	private static HashMap<Integer, Image> getImageHashMap() {
		HashMap<Integer, Image> hashMap = new HashMap<Integer, Image>();
		Image image = new Image();
		image.setIsImageWrittenAsWhole(true);
		image.setScreenHeight(10);
		image.setScreenWidth(200);
		image.setScreenx(10);
		image.setScreeny(20);
		image.setImageFirstUrl(IMAGE_PATH);
		hashMap.put(0, image);
		return hashMap;
	}

	/**
	 * Returns an Audio object that holds only the AUDIO_PATH string as its URL.
	 */
	private static Audio getAudio() {
		Audio audio = new Audio();
		audio.setAudioUrl(AUDIO_PATH);
		return audio;
	}

	/**
	 * Fetches the overview stored under macroOverviewId, then each of its macro data steps in the
	 * order the ids are returned. For each step it prints a summary and the additional links,
	 * saves the first image as a .png file and, when there is one, the audio as a .mp3 file. All
	 * files go into a folder named after the overview id. Times are printed in whole seconds.
	 */
	private static void downloadTutorial(WelteniaRESTClient client) {
		System.out.println("Downloading tutorial started");
		long start = System.currentTimeMillis();
		MacroOverview macroOverview = client.getMacroOverview(macroOverviewId);
		// Integer division truncates the result: 1999 ms prints as 1 sec, and anything under 1000
		// ms prints as 0.
		System.out.println("Time to download macro overview: " + (System.currentTimeMillis() - start) / 1000 + " sec");

		// The id list is read from the overview again on every pass of the loop, and the steps are
		// fetched one at a time.
		for (int i = 0; i < macroOverview.getMacroDataIds().size(); i++) {
			start = System.currentTimeMillis();
			MacroData macroData = client.getMacroData(macroOverview.getMacroDataIds().get(i));
			
			// The line assumes the images, recognized texts, hide areas and window properties are
			// non-null lists. "Audio:" prints the result of the null check, so "true" means that
			// no audio is attached.
			System.out.println("Export Rectangle:" + macroData.getExportRectangle() + ", Rectangle Detection:" + macroData.getRectangleDetection() + ",Images:"
					+ macroData.getImages().size() + ", Audio:" + (macroData.getAudio() == null) + ", recognized texts:" + macroData.getRecognizedTexts().size() + ", Hide Areas:"
					+ macroData.getHideAreas().size() + ", window propeties:" + macroData.getWindowProperties().size());

			System.out.println("********** macro data additional********");
			// A step with an empty link list prints only the header line and a blank line.
			List<MacroDataAdtnl> macroDataAdtnls =macroData.getMacroDataAdtnls();
			for (MacroDataAdtnl macroDataAdtnl : macroDataAdtnls) {
				System.out.println("parent: "+macroDataAdtnl.getMacroDataId()+ "  additional macro id: "+macroDataAdtnl.getAdditionalMacroDataId()+"  resume id: "+ macroDataAdtnl.getMacroDataResumeId() );
			}
			System.out.println();
			
			// Only the first image is downloaded, so a step with no images ends the whole download
			// with an IndexOutOfBoundsException.
			byte[] im = client.getMacroDataImage(macroData.getId(), macroData.getImages().get(0).getImageFirstUrl());
			try {
				// mkdir creates a single folder level, which is why the tutorials folder is made
				// before the per-overview folder inside it. The folders are created only when they
				// do not exist yet.
				File file = new File("C:\\Users\\TestUser\\Desktop\\tutorials");
				if (!file.exists()) {
					file.mkdir();
				}
				file = new File("C:\\Users\\TestUser\\Desktop\\tutorials\\" + macroOverviewId);
				if (!file.exists()) {
					file.mkdir();
				}
				// The file name combines both ids: for overview 7 and data 42 the image goes to
				// tutorials\7\test_42.png, and an existing file with that name is overwritten.
				FileOutputStream fos = new FileOutputStream("C:\\Users\\TestUser\\Desktop\\tutorials\\" + macroOverviewId + "\\test_" + macroData.getId() + ".png");
				fos.write(im);
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Audio is fetched only when the step has an Audio object, and it is saved under the
			// .mp3 extension into the folder created above.
			if (macroData.getAudio() != null) {
				byte[] audioBytes = client.getMacroDataAudio(macroData.getId(), macroData.getAudio().getAudioUrl());
				try {
					FileOutputStream fos = new FileOutputStream("C:\\Users\\TestUser\\Desktop\\tutorials\\" + macroOverviewId + "\\test_" + macroData.getId() + ".mp3");
					fos.write(audioBytes);
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The elapsed time covers the fetch and both file writes for this step.
			System.out.println("Time to download macro data " + macroData.getId() + ": " + (System.currentTimeMillis() - start) / 1000 + " sec");
		}
	}

	/**
	 * Sends the overview first and stores the returned id in macroOverviewId. That order is
	 * required, because getMacroDataV2 reads the id to link each step to the overview. It then
	 * sends three steps built from the same fixtures and marks the overview as uploaded only after
	 * all of them. Times here are printed in milliseconds.
	 */
	public static void uploadTutorial(WelteniaRESTClient client) {
		System.out.println("Uploading tutorial started");
		long start = System.currentTimeMillis();
		macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
		System.out.println("Time to upload macro overview: " + (System.currentTimeMillis() - start) + " msec");
		start = System.currentTimeMillis();
		// The built object is kept in a variable so its fields can be printed after the send; the
		// two later sends build their objects inline.
		MacroDataV2 macroDataV2 = getMacroDataV2();
		long macroDataId = client.sendMacroData(macroDataV2, getImageHashMap(), getAudio());
		System.out.println("Export Rectangle:" + macroDataV2.getExportRectangle() + ", Rectangle Detection:" + macroDataV2.getRectangleDetection() + ",Images:"
				+ macroDataV2.getImages().size() + ", Audio:" + (macroDataV2.getAudio() == null) + ", recognized texts:" + macroDataV2.getRecognizedTexts().size() + ", Hide Areas:"
				+ macroDataV2.getHideAreas().size() + ", window propeties:" + macroDataV2.getWindowProperties().size());
		System.out.println("Time to upload macro data: " + (System.currentTimeMillis() - start) + " msec");
		start = System.currentTimeMillis();
		// macroDataId is overwritten on each send, so only the id of the last step is kept.
		macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
		System.out.println("Time to upload macro data: " + (System.currentTimeMillis() - start) + " msec");
		start = System.currentTimeMillis();
		macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
		System.out.println("Time to upload macro data: " + (System.currentTimeMillis() - start) + " msec");
		client.setMacroOverviewUploaded(macroOverviewId);
		System.out.println("Uploading tutorial finished");
	}

	/**
	 * Login counts as successful only when the client returns exactly 1; any other code makes main
	 * stop.
	 */
	private static boolean login() {
		return client.login(USERNAME, PASSWORD) == 1;
	}
	
	/**
	 * Sends seven macro data steps and links the first one, as parent, to three further pairs of
	 * steps. It then saves the three links in a single call. Each step is built by getMacroDataV2,
	 * so it carries whatever macroOverviewId holds at that moment.
	 */
	private static void uploadMacroDataAdditional(){
		long macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());;
		long macroDataId2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());;
        long macroDataId3 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());;
        
        // Collects the link records so they can be sent together.
        List<MacroDataAdtnl> list = new ArrayList<MacroDataAdtnl>();
        MacroDataAdtnl mda = new MacroDataAdtnl();
        mda.setMacroDataId(macroDataId);
        mda.setAdditionalMacroDataId(macroDataId2);
        mda.setMacroDataResumeId(macroDataId3);
        
        list.add(mda);
        
        // The first record already holds the earlier id values, since Java passes them by value,
        // so reassigning these variables does not change that record.
        macroDataId2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());;
        macroDataId3 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());;
        
        // Each link needs a new record; reusing the previous one would put the same object into
        // the list twice.
        mda = new MacroDataAdtnl();
        mda.setMacroDataId(macroDataId);
        mda.setAdditionalMacroDataId(macroDataId2);
        mda.setMacroDataResumeId(macroDataId3);
        
        list.add(mda);
        
        macroDataId2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());;
        macroDataId3 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());;
        
        // The third record never gets a resume id, so that field keeps its default, and the id
        // returned by the last send above is not stored in any record.
        mda = new MacroDataAdtnl();
        mda.setMacroDataId(macroDataId);
        mda.setAdditionalMacroDataId(macroDataId2);
       
        list.add(mda);
        
        // The three records go to the server in one request, and the call reports a single success
        // or failure for all of them.
        boolean returned = client.saveMacroDataAdditional(list);
        System.out.println("Testing upload macro data additional returned with " + (returned?"success":"failure"));
	}
}
