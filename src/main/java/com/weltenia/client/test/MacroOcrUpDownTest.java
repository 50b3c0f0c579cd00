/*
 * Exercises WelteniaRESTClient end to end against the server at SERVER_URL: main logs in, uploads
 * one tutorial and then downloads it again, printing timings. uploadTutorial sends an overview
 * built by getMacroOverviewV2, stores the returned id in the static macroOverviewId, sends one
 * macro data entry with an image map and audio, uploads the OCR archive and marks the overview as
 * uploaded. downloadTutorial then reads that same id back, fetches each macro data entry with its
 * first image and its audio, and writes them and the OCR file under a desktop folder. Upload must
 * run before download, because the download requests and all its file names depend on
 * macroOverviewId.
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
import com.pelnovia.model.MacroDataV2;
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

public class MacroOcrUpDownTest  {

	/**
	 * Taken from the system property server.url when it is set, otherwise the default test address
	 * is used.
	 */
	public static final String SERVER_URL = System.getProperty("server.url", "http://test-server.example/Almanac-test/"); 
	public static final String USERNAME = "testuser";
	public static final String PASSWORD = "PASSWORD_PLACEHOLDER";
	/**
	 * Shared state: null until uploadTutorial stores the id returned by sendMacroOverview;
	 * getMacroDataV2, getMacroData and downloadTutorial all read it afterwards, so calling them
	 * first leaves the id null.
	 */
	public static Long  macroOverviewId;
	/**
	 * Set once in main; login reads this field, while the upload and download methods receive the
	 * same instance as a parameter.
	 */
	public static WelteniaRESTClient client;

	/**
	 * Local files on the test machine: IMAGE_PATH and AUDIO_PATH go into the image and audio
	 * objects passed to sendMacroData, and OCR_PATH is handed to saveMacroOcrFile.
	 */
	public static final String IMAGE_PATH = "C:\\Users\\user\\Desktop\\img.jpg";
	public static final String AUDIO_PATH = "C:\\Users\\user\\Desktop\\beep-1.wav";
	public static final String OCR_PATH = "C:\\Users\\user\\Desktop\\touch screen pics.rar";
	
	public static void main(String[] args) throws FileNotFoundException, IOException
	{
		client = new WelteniaRESTClient(SERVER_URL);

		// Upload and download run only after a successful login, and in this order so that the
		// download can use the id the upload stored.
		if (login()) {
			uploadTutorial(client);
			
			downloadTutorial(client);
		}
	}

	private static boolean login() 
	{
		// Success is a return value of exactly 1; any other code makes main skip both upload and
		// download without raising an error.
		return client.login(USERNAME, PASSWORD) == 1;
	}

	/**
	 * Fetches the tutorial whose id uploadTutorial stored and writes its media to disk, so
	 * macroOverviewId must already be set.
	 */
	private static void downloadTutorial(WelteniaRESTClient client) {
		System.out.println("Downloading tutorial started");
			long start = System.currentTimeMillis();
			MacroOverviewV2 macroOverview = client.getMacroOverview(macroOverviewId);
			// Integer division truncates, so 1999 ms prints as 1 sec and anything under a second
			// prints 0; the upload timings print milliseconds instead.
			System.out.println("Time to download macro overview: "+(System.currentTimeMillis()-start)/1000+" sec");
			// One request per id in the overview's list, each followed by an image request and an
			// audio request.
			for (int i=0;i<macroOverview.getMacroDataIds().size();i++)
			{
				start = System.currentTimeMillis();
				MacroData macroData = client.getMacroData(macroOverview.getMacroDataIds().get(i));
				// The Audio value prints the result of the null check, so it reads true when audio
				// is missing and false when it is present.
				System.out.println("Export Rectangle:"+macroData.getExportRectangle()+", Rectangle Detection:"+macroData.getRectangleDetection()+",Images:"
						+macroData.getImages().size()+", Audio:"+(macroData.getAudio()==null)+", recognized texts:"+macroData.getRecognizedTexts().size()+
						", Hide Areas:"+macroData.getHideAreas().size()+", window propeties:"+macroData.getWindowProperties().size());
				System.out.println("********** macro data additional********");
				System.out.println();
				// Each entry needs at least one image: only the first image's first URL is
				// fetched, and an empty image list throws IndexOutOfBoundsException, which ends
				// the whole download.
				byte[] im = client.getMacroDataImage(macroData.getId(), macroData.getImages().get(0).getImageFirstUrl());
				try {
					// mkdir creates only one level, so the tutorials folder is created before the
					// subfolder named after macroOverviewId; in the other order the subfolder
					// could not be created while its parent is missing.
					File file = new File("C:\\Users\\user\\Desktop\\tutorials");
					if (!file.exists())
						file.mkdir();
					file = new File("C:\\Users\\user\\Desktop\\tutorials\\"+macroOverviewId);
					if (!file.exists())
						file.mkdir();
					// Each entry's image is written to test_<macro data id>.png, so entries of one
					// overview never share a file, and a rerun for the same overview overwrites
					// them.
					FileOutputStream fos = new FileOutputStream("C:\\Users\\user\\Desktop\\tutorials\\"+macroOverviewId+"\\test_"+macroData.getId()+".png");
					fos.write(im);
					fos.close();
				} catch (IOException e) {
					// A write failure only prints the stack trace, and the loop goes on to the
					// audio of the same entry.
					e.printStackTrace();
				}

				// Each entry needs a non-null audio, since getAudio() returning null throws
				// NullPointerException here; the file goes into the folder created in the image
				// step above, so that step has to come first.
				byte[] audioBytes = client.getMacroDataAudio(macroData.getId(),macroData.getAudio().getAudioUrl());
				try {
					// Saved under an .mp3 name whatever format the server returns; the upload side
					// sends the path of a .wav file.
					FileOutputStream fos = new FileOutputStream("C:\\Users\\user\\Desktop\\tutorials\\"+macroOverviewId+"\\test_"+macroData.getId()+".mp3");
					fos.write(audioBytes);
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The timing covers the macro data request, the image and audio downloads and both
				// file writes for one entry.
				System.out.println("Time to download macro data "+macroData.getId()+": "+(System.currentTimeMillis()-start)/1000+" sec");
			}
			// After all entries, the overview-level OCR file is fetched by overview id and written
			// to one fixed path, so each run replaces the previous test2.rar.
			System.out.println("Downloading Tutorial Ocr Space Data File name : "+macroOverview.getOcrFileName());
			byte[] imageBytes = client.getMacroOcrFile(macroOverviewId);
			try {
				FileOutputStream fos = new FileOutputStream("C:\\Users\\user\\Desktop\\test2.rar");
				fos.write(imageBytes);
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}

	/**
	 * Uploads in the order overview, macro data, OCR file, then the uploaded flag; each later step
	 * refers to the id the first step returned.
	 */
	public static void uploadTutorial(WelteniaRESTClient client) 
	{
		System.out.println("Uploading tutorial started");
			long start = System.currentTimeMillis();
			// The returned id is kept in the static field because getMacroDataV2 below and
			// downloadTutorial both read it from there.
			macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
			System.out.println("Time to upload macro overview: "+(System.currentTimeMillis()-start)+" msec");
			
			start = System.currentTimeMillis();
			// Built only after the overview id is known, because getMacroDataV2 copies
			// macroOverviewId into the macro data.
			MacroDataV2 macroDataV2 = getMacroDataV2();
			// The image map holds one entry under key 0 and the audio points to AUDIO_PATH; both
			// are passed with the macro data in a single call.
			client.sendMacroData(macroDataV2, getImageHashMap(), getAudio());
			System.out.println("Export Rectangle:"+macroDataV2.getExportRectangle()+", Rectangle Detection:"+macroDataV2.getRectangleDetection()+",Images:"
					+macroDataV2.getImages().size()+", Audio:"+(macroDataV2.getAudio()==null)+", recognized texts:"+macroDataV2.getRecognizedTexts().size()+
					", Hide Areas:"+macroDataV2.getHideAreas().size()+", window propeties:"+macroDataV2.getWindowProperties().size());
			System.out.println("Time to upload macro data: "+(System.currentTimeMillis()-start)+" msec");
			start = System.currentTimeMillis();
			// The OCR archive is uploaded by path under the overview id; downloadTutorial later
			// fetches it with getMacroOcrFile using the same id.
			client.saveMacroOcrFile(macroOverviewId,OCR_PATH);
			System.out.println("Time to upload macro ocr file: "+(System.currentTimeMillis()-start)+" msec");
			// Marked as uploaded last, after the macro data and the OCR file have been sent.
			client.setMacroOverviewUploaded(macroOverviewId);
			System.out.println("Uploading tutorial finished");
	}

	/**
	 * Builds the overview sent by uploadTutorial: English as main language; long descriptions,
	 * short descriptions and tags in both English and German; five program descriptions; an
	 * operating system; and version 1.1.
	 */
	private static MacroOverviewV2 getMacroOverviewV2() {
		MacroOverviewV2 macroOverview = new MacroOverviewV2();
		macroOverview.setIsAutomation(true);

		Language l = new Language();
		l.setCode("en");
		l.setName("English");
		Language de = new Language();
		de.setCode("de");
		de.setName("Deutsch");

		macroOverview.setLanguage(l);
		// Overwritten later by setSkillLevel(100), so the overview is sent with skill level 100.
		macroOverview.setSkillLevel(1);

		List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
		LongDescription longDescription = new LongDescription();
		longDescription.setDescription("abcdefghi");
		// The same Language instances l and de are shared by every description, program
		// description and tag instead of one instance per entry.
		longDescription.setLanguage(de);
		longDescriptions.add(longDescription);

		longDescription = new LongDescription();
		longDescription.setDescription("long description");
		longDescription.setLanguage(l);
		longDescriptions.add(longDescription);

		macroOverview.setLongDescriptions(longDescriptions);

		OperatingSystem operatingSystem = new OperatingSystem();
		operatingSystem.setName("Windows3");
		operatingSystem.setOperatingSystemVersion("11");
		operatingSystem.setType(12);

		macroOverview.setOperatingSystem(operatingSystem);

		List<ProgramDescriptionV2> programDescriptions = new ArrayList<ProgramDescriptionV2>();
		// Only this first program description sets a character set and a window language; the
		// other four leave those fields at the model's defaults.
		ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
		programDescription.setLanguage(l);
		programDescription.setCharacterSet("a,b,c,d");
		programDescription.setWindowLanguage(l);
		programDescription.setName("microsoft office++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("1.0.1");
		programDescriptions.add(programDescription);

		programDescription = new ProgramDescriptionV2();
		programDescription.setLanguage(de);
		programDescription.setName("microsoft office de++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process de p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("1a");
		programDescriptions.add(programDescription);

		programDescription = new ProgramDescriptionV2();
		programDescription.setLanguage(l);
		programDescription.setName("Notepad e++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process de p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("1a");
		programDescriptions.add(programDescription);

		programDescription = new ProgramDescriptionV2();
		programDescription.setLanguage(de);
		programDescription.setName("eclipse de e++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process de p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("1a");
		programDescriptions.add(programDescription);

		programDescription = new ProgramDescriptionV2();
		programDescription.setLanguage(l);
		programDescription.setName("eclipse e++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process de p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("1a");
		programDescriptions.add(programDescription);

		macroOverview.setProgramDescriptionV2s(programDescriptions);

		List<ShortDescription> shortDescriptions = new ArrayList<ShortDescription>();
		ShortDescription shortDescription = new ShortDescription();
		shortDescription.setDescription("Tutorial 1");
		shortDescription.setLanguage(l);
		shortDescriptions.add(shortDescription);

		shortDescription = new ShortDescription();
		shortDescription.setDescription("Tutorial 1 de");
		shortDescription.setLanguage(de);
		shortDescriptions.add(shortDescription);

		macroOverview.setShortDescriptions(shortDescriptions);
		macroOverview.setSkillLevel(100);
		macroOverview.setMacroPropagationState(0);

		List<Tag> tags = new ArrayList<Tag>();

		// Two tags, one English and one German, attached through setTags after the version is set.
		Tag tag = new Tag();
		tag.setLanguage(l);
		tag.setText("new tag3");
		tags.add(tag);

		tag = new Tag();
		tag.setLanguage(de);
		tag.setText("new tag de");
		tags.add(tag);

		Version version = new Version();
		version.setVersion("1.1");
		macroOverview.setVersion(version);

		macroOverview.setTags(tags);

		return macroOverview;
	}
	
	/**
	 * Builds the single macro data entry sent by uploadTutorial; it copies macroOverviewId, so it
	 * must be called after sendMacroOverview has returned.
	 */
	private static MacroDataV2 getMacroDataV2() {
		
		Language l = new Language();
		l.setCode("en");
		l.setName("english");
		
		MacroDataV2 macroData = new MacroDataV2();
		// A java.awt.Point with x 30 and y 40, used as the interaction text point.
		Point p = new Point(30,40);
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
		// The list holds three references to one HideArea object, so three identical areas are
		// sent, and a change to hideArea shows in all three entries.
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

		// Null if uploadTutorial has not yet stored the overview id.
		macroData.setMacroOverviewId(macroOverviewId);

		macroData.setPointMousex(10);
		macroData.setPointMousey(20);

		ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
		// The creation date and the timestamp set further down both come from the clock at build
		// time; the timestamp is the epoch millisecond value of a fresh Date.
		macroData.setDateCreated(new Date());
		programDescription.setLanguage(l);
		programDescription.setName("microsoft office2010++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("3.2");
		programDescription.setCharacterSet("b,c,d,e");
		programDescription.setWindowLanguage(l);
		macroData.setProgramDescriptionV2(programDescription);

		List<RecognizedText> recognizedTexts = new ArrayList<RecognizedText>();
		RecognizedText recognizedText = new RecognizedText();
		recognizedText.setRectHeight(100);
		recognizedText.setRectWidth(100);
		recognizedText.setRectx(10);
		recognizedText.setRecty(20);
		recognizedText.setText("test");
		recognizedTexts.add(recognizedText);
		macroData.setRecognizedTexts(recognizedTexts);

		// All ten rectangle-detection values are 100 here, while the RectangleDetection object set
		// below stays default-constructed.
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
		// changesOnSameId.
		List<WindowProperty> properties = new ArrayList<WindowProperty>();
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

		macroData.setWindowProperties(properties);

		RectangleDetection detection = new RectangleDetection();
		macroData.setRectangleDetection(detection);

		// Only the height of the export rectangle is set; its other fields keep their defaults.
		ExportRectangle exportRectangle = new ExportRectangle();
		exportRectangle.setRectHeight(80);
		macroData.setExportRectangle(exportRectangle);
		
		return macroData;
	}

	/**
	 * Builds a smaller English-only overview whose skill level ends at 100 because the second
	 * setter overrides 1, with operating system Windows5 version 1.1 and overview version 1.2.
	 */
	private static MacroOverviewV2 getMacroOverviewUpdateV2() {

		MacroOverviewV2 macroOverview = new MacroOverviewV2();

		macroOverview.setSkillLevel(1);
		macroOverview.setIsAutomation(true);
		macroOverview.setSkillLevel(100);
		macroOverview.setMacroPropagationState(0);

		Language l = new Language();
		l.setCode("en");
		l.setName("English");

		macroOverview.setLanguage(l);

		List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
		LongDescription longDescription = new LongDescription();
		longDescription.setDescription("long description2");
		longDescription.setLanguage(l);
		longDescriptions.add(longDescription);

		List<ProgramDescriptionV2> programDescriptions = new ArrayList<ProgramDescriptionV2>();
		ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
		programDescription.setLanguage(l);
		programDescription.setName("program description44");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("1a");
		programDescription.setCharacterSet("z,x,y");

		programDescriptions.add(programDescription);

		OperatingSystem operatingSystem = new OperatingSystem();
		operatingSystem.setName("Windows5");
		operatingSystem.setOperatingSystemVersion("1.1");
		operatingSystem.setType(12);

		macroOverview.setOperatingSystem(operatingSystem);

		Version version = new Version();
		version.setVersion("1.2");
		macroOverview.setVersion(version);

		return macroOverview;
	}
	
	/**
	 * Builds an overview like getMacroOverviewV2 but with two program descriptions, operating
	 * system type 1 instead of 12, and differently worded descriptions and tags.
	 */
	private static MacroOverviewV2 getMacroOverview() {

		MacroOverviewV2 macroOverview = new MacroOverviewV2();
		macroOverview.setIsAutomation(true);

		Language en = new Language();
		en.setCode("en");
		en.setName("English");

		Language de = new Language();
		de.setCode("de");
		de.setName("Deutsch");

		macroOverview.setLanguage(en);
		
		macroOverview.setSkillLevel(1);
		List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
		LongDescription longDescription = new LongDescription();
		longDescription.setDescription("long description de");
		longDescription.setLanguage(de); 
		longDescriptions.add(longDescription);
	

		longDescription = new LongDescription();
		longDescription.setDescription("long description en");
		longDescription.setLanguage(en);
		longDescriptions.add(longDescription);

		macroOverview.setLongDescriptions(longDescriptions);
		
		OperatingSystem operatingSystem = new OperatingSystem();
		operatingSystem.setName("Windows");
		operatingSystem.setOperatingSystemVersion("0.1");
		operatingSystem.setType(1);

		macroOverview.setOperatingSystem(operatingSystem);

		List<ProgramDescriptionV2> programDescriptions = new ArrayList<ProgramDescriptionV2>();
		ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
		programDescription.setLanguage(en);
		programDescription.setCharacterSet("a,b,c,d");
		programDescription.setWindowLanguage(en);
		programDescription.setName("Microsoft Office++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("1.0.1");

		programDescriptions.add(programDescription);

		programDescription = new ProgramDescriptionV2();
		programDescription.setLanguage(de);
		programDescription.setName("Microsoft Office de++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process de p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("1.0.2");
		programDescriptions.add(programDescription);

		macroOverview.setProgramDescriptionV2s(programDescriptions);

		List<ShortDescription> shortDescriptions = new ArrayList<ShortDescription>();
		ShortDescription shortDescription = new ShortDescription();
		shortDescription.setDescription("Short description en");
		shortDescription.setLanguage(en);
		shortDescriptions.add(shortDescription);

		shortDescription = new ShortDescription();
		shortDescription.setDescription("Short description de");
		shortDescription.setLanguage(de);
		shortDescriptions.add(shortDescription);

		macroOverview.setShortDescriptions(shortDescriptions);
		macroOverview.setSkillLevel(100);
		macroOverview.setMacroPropagationState(0);

		List<Tag> tags = new ArrayList<Tag>();

		Tag tag = new Tag();
		tag.setLanguage(en);
		tag.setText("new tag en ");
		tags.add(tag);

		tag = new Tag();
		tag.setLanguage(de);
		tag.setText("new tag de");
		tags.add(tag);

		Version version = new Version();
		version.setVersion("1.1");
		macroOverview.setVersion(version);

		macroOverview.setTags(tags);

		return macroOverview;
	}
	
	/**
	 * Mirrors getMacroDataV2 with version 0.1 and key 11 and without recognized texts; it also
	 * reads macroOverviewId, so the overview id has to be stored first.
	 */
	private static MacroDataV2 getMacroData() {
		Language l = new Language();
		l.setCode("en");
		l.setName("english");
		
		MacroDataV2 macroData = new MacroDataV2();
		Point p = new Point(30,40);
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

		HideArea hideArea = new HideArea();
		hideArea.setHeight(100);
		hideArea.setWidth(200);
		hideArea.setX(10);
		hideArea.setY(20);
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

		ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
		macroData.setDateCreated(new Date());
		programDescription.setLanguage(l);
		programDescription.setName("Microsoft Office++");
		programDescription.setProcessId(1);
		programDescription.setProcessName("process p");
		programDescription.setProcessPath("/p/program");
		programDescription.setProgramDescriptionVersion("3.2");
		programDescription.setCharacterSet("b,c,d,e");
		programDescription.setWindowLanguage(l);
		macroData.setProgramDescriptionV2(programDescription);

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

		List<WindowProperty> properties = new ArrayList<WindowProperty>();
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

		RectangleDetection detection = new RectangleDetection();
		macroData.setRectangleDetection(detection);

		ExportRectangle exportRectangle = new ExportRectangle();
		exportRectangle.setRectHeight(80);
		macroData.setExportRectangle(exportRectangle);
		return macroData;
	}

	/**
	 * Returns a map with one Image under key 0, whose first URL is the local IMAGE_PATH and whose
	 * screen area is 200 wide and 10 high at x 10, y 20.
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
	 * Audio whose URL is the local AUDIO_PATH; downloadTutorial later fetches audio by the audio
	 * URL found on each downloaded entry.
	 */
	private static Audio getAudio() {
		Audio audio = new Audio();
		audio.setAudioUrl(AUDIO_PATH);
		return audio;

	}

}
