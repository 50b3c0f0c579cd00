/*
 * Runs a command-line client session against a tutorial server and prints what the server returns.
 * main builds one shared WelteniaRESTClient, logs in, and only on success runs an autocomplete
 * lookup, a course search and a tutorial search. The other static helpers follow a common pattern:
 * build model objects such as macro overviews, macro steps, or folder, book and chapter trees;
 * send or request them through that shared client; then print the result to standard output. Every
 * helper reads the static client, so main must assign it first. In uploadTutorial, the overview
 * must be sent before the macro data, because the data copies the overview id the server returns.
 */
package com.weltenia.client.test;

import com.pelnovia.model.Audio;
import com.pelnovia.model.CommentText;
import com.pelnovia.model.Comments;
import com.pelnovia.model.Course;
import com.pelnovia.model.Courses;
import com.pelnovia.model.ExportRectangle;
import com.pelnovia.model.HideArea;
import com.pelnovia.model.Image;
import com.pelnovia.model.Language;
import com.pelnovia.model.LongDescription;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOverview;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.MacroOverviewsV2;
import com.pelnovia.model.OperatingSystem;
import com.pelnovia.model.ProgramDescriptionV2;
import com.pelnovia.model.Rating;
import com.pelnovia.model.RectangleDetection;
import com.pelnovia.model.ShortDescription;
import com.pelnovia.model.Tag;
import com.pelnovia.model.TutorialBookSrv;
import com.pelnovia.model.TutorialChapterSrv;
import com.pelnovia.model.TutorialFolderSrv;
import com.pelnovia.model.TutorialManagSysGeneratedIDs;
import com.pelnovia.model.TutorialManagSysSearchObjects;
import com.pelnovia.model.Version;
import com.pelnovia.model.WindowProperty;
import com.weltenia.client.WelteniaRESTClient;

import java.awt.Point;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MangementSystemTest {
	/**
	 * Read once, when the class is initialised, from the server.url system property, with a
	 * built-in default as fallback, so pointing at another server means passing -Dserver.url at
	 * launch.
	 */
	public static final String SERVER_URL = System.getProperty("server.url", "http://localhost:8080/Almanac/");
	public static final String USERNAME = "demo_user";
	public static final String PASSWORD = "PASSWORD_PLACEHOLDER";
	public static final String IMAGE_PATH = "C:\\Users\\exampleuser\\Pictures\\01.jpg";
	public static final String AUDIO_PATH = "C:\\Users\\exampleuser\\Desktop\\hyazinthara.mp3";
	/**
	 * Null until uploadTutorial stores the id returned by sendMacroOverview, and getMacroData
	 * copies whatever value it holds at call time into the macro step.
	 */
	public static Long macroOverviewId;
	/**
	 * Assigned only in main, so calling any helper before main has run dereferences null.
	 */
	public static WelteniaRESTClient client;
	public static String PROXY_HOST = "203.0.113.10";
	public static Integer PROXY_PORT = 3128;

	public static void main(String[] args) throws FileNotFoundException, IOException {
		client = new WelteniaRESTClient(SERVER_URL, null, null);
		// When login fails, main skips all three calls and ends without printing anything.
		if (login()) {
			// The one-letter prefix goes to both the autocomplete and the course search, so the
			// two outputs can be compared for the same input.
			String word = "f";
			autoComplete(word);
			searchCourses(word);
			// The tutorial search ignores word and uses its own fixed name fragment.
			searchTutorials();
			
		}
	}

	private static boolean login() {
		// Only a return value of exactly 1 counts as success; any other integer, including other
		// positive codes, is treated as failure.
		return client.login(USERNAME, PASSWORD) == 1;
	}

	/**
	 * Durations are printed in whole seconds through integer division, so 1999 ms prints as 1 sec
	 * and anything under a second prints as 0.
	 */
	private static void uploadTutorial() {
		System.out.println("Uploading Tutorial started");
		long start = System.currentTimeMillis();
		// This must come first: the returned id goes into macroOverviewId, which getMacroData
		// reads on the next upload.
		macroOverviewId = client.sendMacroOverview(getMacroOverview());
		System.out.println("Time to upload macro overview: " + (System.currentTimeMillis() - start) / 1000 + " sec");
		start = System.currentTimeMillis();
		client.sendMacroData(getMacroData(), null, null);
		System.out.println("Time to upload macro data: " + (System.currentTimeMillis() - start) / 1000 + " sec");
		// The overview is flagged as uploaded only after its data call has returned.
		client.setMacroOverviewUploaded(macroOverviewId);
		System.out.println("Uploading Tutorial finished");
	}

	/**
	 * Builds an automation overview whose own language is English, with long and short
	 * descriptions, program descriptions and tags in both English and German.
	 */
	private static MacroOverviewV2 getMacroOverview() {
		// create macro overiview
		MacroOverviewV2 macroOverview = new MacroOverviewV2();
		macroOverview.setIsAutomation(true);
		// The two Language objects are shared by every description, program entry and tag below,
		// so changing one affects all of them.
		Language en = new Language();
		en.setCode("en");
		en.setName("English");
		Language de = new Language();
		de.setCode("de");
		de.setName("Deutsch");
		macroOverview.setLanguage(en);
		macroOverview.setSkillLevel(1);

		// long descriptions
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
		// This second, German program entry sets no character set or window language, unlike the
		// English entry above.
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
		// This overrides the skill level of 1 set earlier, so the overview goes out with 100.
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
		// The tag list is filled completely before it is attached; the version was attached just
		// before it.
		macroOverview.setTags(tags);

		return macroOverview;
	}

	/**
	 * Builds one macro step with sequence 1 for the overview whose id is in macroOverviewId; if
	 * that field is still null, the step carries a null overview id.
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
		HideArea hideArea = new HideArea();
		hideArea.setHeight(100);
		hideArea.setWidth(200);
		hideArea.setX(10);
		hideArea.setY(20);
		List<HideArea> hideAreas = new ArrayList<HideArea>();
		hideAreas.add(hideArea);
		// The same HideArea instance is added three times, so the list holds three references to
		// one object, and a change through any of them shows in all three.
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
		// The creation date here and the timestamp further down come from separate reads of the
		// clock, so they can differ by a few milliseconds.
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
		// All user-modified and detected rectangle values are set to 100, including the two state
		// fields.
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
		// The second window property leaves stem and changesOnSameId unset, unlike the first, and
		// follows it with sequence 2.
		WindowProperty windowProperty2 = new WindowProperty();
		windowProperty2.setHeight(10);
		windowProperty2.setWidth(200);
		windowProperty2.setWindowName("*Document 1 - Microsoft Office++");
		windowProperty2.setX(10);
		windowProperty2.setY(20);
		windowProperty2.setSequence(2);
		properties.add(windowProperty2);
		macroData.setWindowProperties(properties);
		// The rectangle detection is attached with no fields set, and the export rectangle sets
		// only its height, 80.
		RectangleDetection detection = new RectangleDetection();
		macroData.setRectangleDetection(detection);
		ExportRectangle exportRectangle = new ExportRectangle();
		exportRectangle.setRectHeight(80);
		macroData.setExportRectangle(exportRectangle);
		return macroData;
	}

	/**
	 * Returns a map holding one image under key 0, whose first URL is the local file path in
	 * IMAGE_PATH.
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

	private static Audio getAudio() {
		Audio audio = new Audio();
		// Only the URL is set, taken from the local path constant.
		audio.setAudioUrl(AUDIO_PATH);
		return audio;
	}

	/**
	 * Builds the tree in memory and uploads it in one call: the root folder, 3 books, 3 subfolders
	 * and 3 nested subfolders, which is 7 folders, 3 books and 3 chapters in all. The generated
	 * IDs are then printed.
	 */
	private static void setDataForManagSys() {

		// create main folder
		TutorialFolderSrv folder = new TutorialFolderSrv();
		folder.setName("root folder 0.0");
		folder.setDescription("test root folder 0.0");

		// create 3 books for folder
		ArrayList<TutorialBookSrv> listBooks = new ArrayList<TutorialBookSrv>();
		for (int i = 0; i < 3; i++) {
			TutorialBookSrv book = new TutorialBookSrv();
			book.setName("book 1." + i);
			listBooks.add(book);
		}

		// create 3 folder in folder
		ArrayList<TutorialFolderSrv> listSubfolder1 = new ArrayList<TutorialFolderSrv>();
		for (int i = 0; i < 3; i++) {
			TutorialFolderSrv subFolder1 = new TutorialFolderSrv();
			subFolder1.setName("subfolder 1." + i);
			subFolder1.setDescription("test subfolder 1." + i);
			listSubfolder1.add(subFolder1);
		}

		// create 3 folder for subfolder
		ArrayList<TutorialFolderSrv> listSubfolder2 = new ArrayList<TutorialFolderSrv>();
		for (int i = 0; i < 3; i++) {
			TutorialFolderSrv subFolder2 = new TutorialFolderSrv();
			subFolder2.setName("subfolder 2." + i);
			subFolder2.setDescription("test subfolder 2." + i);
			listSubfolder2.add(subFolder2);
		}

		// create 3 chapter for book 1
		ArrayList<TutorialChapterSrv> listTutorialChapter = new ArrayList<TutorialChapterSrv>();
		for (int i = 0; i < 3; i++) {
			TutorialChapterSrv tutorialChapter = new TutorialChapterSrv();
			tutorialChapter.setName("chapter " + i);
			tutorialChapter.setDescription("test chapter 1." + i);
			listTutorialChapter.add(tutorialChapter);
		}

		// Children are attached only after each list is complete, and only the first book and the
		// first subfolder receive them; the other two of each stay empty.
		listBooks.get(0).setTutorialChapters(listTutorialChapter);
		listSubfolder1.get(0).setListTutorialFolder(listSubfolder2);
		folder.setTutorialBooks(listBooks);
		folder.setListTutorialFolder(listSubfolder1);

		TutorialManagSysGeneratedIDs tmsGeneratedIDs = null;
		// resultOutput reads every list in the result without a null check, so it needs a non-null
		// result with all three ID lists present.
		tmsGeneratedIDs = client.uploadManagSysFolder(folder);
		System.out.println("result afte function 'upload'");
		resultOutput(tmsGeneratedIDs);

	}

	/**
	 * The placeholder folder is replaced by the downloaded one. Every book and subfolder must come
	 * back with non-null child lists, or the loops fail. The printed numbering starts at 1.
	 */
	private static void getDataForManagSys(Long id) {

		TutorialFolderSrv folder = new TutorialFolderSrv();
		folder = client.downloadManagSysFolder(id);
		System.out.println("folder name: " + folder.getName());
		System.out.println("folder description: " + folder.getDescription());
		System.out.println("books: " + folder.getTutorialBooks().size());
		for (int i = 0; i < folder.getTutorialBooks().size(); i++) {
			System.out.println("book " + (i + 1) + " in folder contains chapter: " + folder.getTutorialBooks().get(i).getTutorialChapters().size());
		}
		System.out.println("subfolder in folder: " + folder.getListTutorialFolder().size());
		for (int i = 0; i < folder.getListTutorialFolder().size(); i++) {
			System.out.println("subfolder " + (i + 1) + " in folder contains subfolder: " + folder.getListTutorialFolder().get(i).getListTutorialFolder().size());
			System.out.println("subfolder " + (i + 1) + " in folder contains books: " + folder.getListTutorialFolder().get(i).getTutorialBooks().size());
		}
	}

	/**
	 * Same shape as setDataForManagSys, but with no chapters and no nested subfolders: 1 folder, 3
	 * books and 3 subfolders, added under the fixed parent id below instead of being uploaded as a
	 * new tree.
	 */
	private static void addFolder() {

		// create main folder
		TutorialFolderSrv folder = new TutorialFolderSrv();
		folder.setName("add folder");
		folder.setDescription("test add folder function");

		// create 3 books for folder
		ArrayList<TutorialBookSrv> listBooks = new ArrayList<TutorialBookSrv>();
		for (int i = 0; i < 3; i++) {
			TutorialBookSrv book = new TutorialBookSrv();
			book.setName("book 1." + i);
			listBooks.add(book);
		}

		// create 3 folder in folder
		ArrayList<TutorialFolderSrv> listSubfolder1 = new ArrayList<TutorialFolderSrv>();
		for (int i = 0; i < 3; i++) {
			TutorialFolderSrv subFolder1 = new TutorialFolderSrv();
			subFolder1.setName("subfolder 1." + i);
			subFolder1.setDescription("test subfolder 1." + i);
			listSubfolder1.add(subFolder1);
		}

		folder.setTutorialBooks(listBooks);
		folder.setListTutorialFolder(listSubfolder1);

		long parentId = 3851; // muss spaeter gesetzt sein!!!

		TutorialManagSysGeneratedIDs tmsGeneratedIDs = null;
		// The IDs come back in the same result type as the full upload, so resultOutput prints
		// them the same way.
		tmsGeneratedIDs = client.addManagSysFolderTo(parentId, folder);
		System.out.println("result afte function 'addFolder'");
		resultOutput(tmsGeneratedIDs);

	}

	private static void deleteFolder() {
		// A fixed id; the call's result is neither kept nor printed.
		long objectId = 99;
		client.deleteFolder(objectId);
	}

	/**
	 * Only book is sent. The list exists only so that listBooks.get(0), which is book itself, can
	 * receive the two chapters.
	 */
	private static void addBook() {

		// create main Tutorial Book
		TutorialBookSrv book = new TutorialBookSrv();
		List<TutorialBookSrv> listBooks = new ArrayList<TutorialBookSrv>();
		book.setName("book");
		book.setDescription("test of function addBook");
		listBooks.add(book);

		// chapter
		ArrayList<TutorialChapterSrv> listTutorialChapter = new ArrayList<TutorialChapterSrv>();
		// Two chapters, numbered 0 and 1, are built here, against three in the folder builders.
		for (int i = 0; i < 2; i++) {
			TutorialChapterSrv tutorialChapter = new TutorialChapterSrv();
			tutorialChapter.setName("chapter " + i);
			tutorialChapter.setDescription("test chapter 1." + i);
			listTutorialChapter.add(tutorialChapter);
		}

		listBooks.get(0).setTutorialChapters(listTutorialChapter);

		long parentId = 3851; // muss spaeter gesetzt sein!!!

		TutorialManagSysGeneratedIDs tmsGeneratedIDs = null;
		tmsGeneratedIDs = client.addManagSysBookTo(parentId, book);
		System.out.println("result afte function 'addBook'");
		resultOutput(tmsGeneratedIDs);

	}

	private static void addChapter() {

		// generate TutorialChapter
		TutorialChapterSrv tutorialChapter = new TutorialChapterSrv();
		tutorialChapter.setName("chapter ");
		tutorialChapter.setDescription("test addchapter ");

		long partenId = 55; // muss spaeter gesetzt sein!!!

		TutorialManagSysGeneratedIDs tmsGeneratedIDs = null;
		// The chapter is sent on its own, with no tutorials, under the fixed parent id 55.
		tmsGeneratedIDs = client.addManagSysChapterTo(partenId, tutorialChapter);
		System.out.println("result afte function 'addChapter'");
		resultOutput(tmsGeneratedIDs);

	}

	private static void addTutorialToChapter() {
		long tutorialID = 5; // muss spaeter gesetzt sein!!!
		long chapterID = 42; // muss spaeter gesetzt sein!!!

		// The chapter id comes first and the tutorial id second in this call, the reverse of the
		// order of the local declarations.
		client.addManagSysTutorialToChapter(chapterID, tutorialID);

	}

	private static void deleteTutorialFromChapter() {
		long tutorialID = 4; // muss spaeter gesetzt sein!!!
		long chapterID = 21; // muss spaeter gesetzt sein!!!

		// Same argument order as addTutorialToChapter: chapter first, then tutorial.
		client.deleteTutorialFromChapter(chapterID, tutorialID);
	}

	/**
	 * Prints the folder, book and chapter ID lists in turn, labelled by zero-based position. Entry
	 * 0 in each list is printed as folder 0, book 0 and chapter 0.
	 */
	private static void resultOutput(TutorialManagSysGeneratedIDs tmsGeneratedIDs) {

		System.out.println("generated IDs for Folders:");
		for (int i = 0; i < tmsGeneratedIDs.getListFolderIDs().size(); i++) {
			System.out.println("folder " + i + " has ID " + tmsGeneratedIDs.getListFolderIDs().get(i));
		}
		System.out.println("generated IDs for books:");
		for (int i = 0; i < tmsGeneratedIDs.getListBookIDs().size(); i++) {
			System.out.println("book " + i + " has ID " + tmsGeneratedIDs.getListBookIDs().get(i));
		}
		System.out.println("generated IDs for chapter:");
		for (int i = 0; i < tmsGeneratedIDs.getListChapterIDs().size(); i++) {
			System.out.println("chapter " + i + " has ID " + tmsGeneratedIDs.getListChapterIDs().get(i));
		}

	}

	private static void search() {

		TutorialManagSysSearchObjects searchResult = new TutorialManagSysSearchObjects();
		// The keyword "1." also appears in the folder, book and chapter names that the builders
		// above produce.
		String keyword = "1.";
		boolean searchByFolder = true;
		boolean searchByBook = true;
		boolean searchByChapter = false;

		// searchManagSys(keyword, searchByFolder, searchByBook, searchByChapter, limit, offset)
		searchResult = client.searchManagSys(keyword, searchByFolder, searchByBook, searchByChapter, 20, 11);

		// The results for a category are printed only when its flag was passed as true. With
		// searchByChapter false, the last block is skipped.
		if (searchByFolder) {
			for (int i = 0; i < searchResult.getListFolders().size(); i++) {
				System.out.println("folder: id " + searchResult.getListFolders().get(i).getObjectId() + " / name " + searchResult.getListFolders().get(i).getName() + " / description "
						+ searchResult.getListFolders().get(i).getDescription() + " / parent " + searchResult.getListFolders().get(i).getParentId());
			}
		}
		if (searchByBook) {
			for (int i = 0; i < searchResult.getListBooks().size(); i++) {
				System.out.println("book: id " + searchResult.getListBooks().get(i).getObjectId() + " / name " + searchResult.getListBooks().get(i).getName() + " / description "
						+ searchResult.getListBooks().get(i).getDescription() + " / parent " + searchResult.getListBooks().get(i).getParentId());
			}

		}
		if (searchByChapter) {
			for (int i = 0; i < searchResult.getListChapters().size(); i++) {
				System.out.println("book: id " + searchResult.getListChapters().get(i).getObjectId() + " / name " + searchResult.getListChapters().get(i).getName() + " / description "
						+ searchResult.getListChapters().get(i).getDescription() + " / parent " + searchResult.getListChapters().get(i).getParentId());
			}
		}

	}

	/**
	 * Searches tutorials by the name fragment "te", with null description and program filters, up
	 * to 1000 results from offset 0, unsorted. The elapsed time is printed in milliseconds.
	 */
	private static void searchTutorials() {

		// return variable
		MacroOverviewsV2 searchResult = new MacroOverviewsV2();

		// parameters for function
		String searchTutorialName = "te";
		String searchTutorialDescription = null;
		String searchProgName = null;
		boolean sortByRating = false;
		int limit = 1000;
		int offset = 0;

		Long start = System.currentTimeMillis();
		// This call takes limit and offset before the sort flag, while searchCourses places the
		// sort flag last after limit and offset.
		searchResult = client.searchManagSysTutorials(searchTutorialName, searchTutorialDescription, searchProgName, limit, offset, sortByRating);
		System.out.println("Search took " + (System.currentTimeMillis() - start) + " msec.");

		// The result is null-checked here, but its overview list is not. Each overview's first
		// short description is printed as its name, so each result needs at least one short
		// description.
		if (searchResult != null) {
			System.out.println("Total Size:" + searchResult.getNumOfResults() + ". Search-Result:");
			for (int i = 0; i < searchResult.getMacroOverviews().size(); i++) {
				System.out.println("Tutorial-ID: " + searchResult.getMacroOverviews().get(i).getId());
				System.out.println("Tutorial Name: " + searchResult.getMacroOverviews().get(i).getShortDescriptions().get(0).getDescription());
			}

		}
	}

	private static void downloadBook() {

		// The empty book is replaced by the download. The chapter count requires a non-null
		// chapter list on the returned book.
		TutorialBookSrv book = new TutorialBookSrv();
		long id = 47;

		book = client.downloadManagSysBook(id);

		System.out.println("Book-informations: ");
		System.out.println("name: " + book.getName());
		System.out.println("id: " + book.getObjectId());
		System.out.println("number of chapter: " + book.getTutorialChapters().size());

	}

	private static void downloadChapter() {

		// The number of tutorials is the size of the chapter's tutorial id list, which must be
		// non-null.
		TutorialChapterSrv chapter = new TutorialChapterSrv();
		long id = 42;

		chapter = client.downloadManagSysChapter(id);

		System.out.println("chapter-informations: ");
		System.out.println("name: " + chapter.getName());
		System.out.println("id: " + chapter.getObjectId());
		System.out.println("number of tutorials: " + chapter.getTutorialId().size());

	}

	/**
	 * Sends a rating of 3, with a comment, for course id 2. Its language carries only the code
	 * "de", with no name. The call's return value is printed as is.
	 */
	private static void rateCourse() {
		Rating rating = new Rating();
		rating.setComment("this is a test");
		Language language = new Language();
		language.setCode("de");
		rating.setRate(3);
		rating.setLanguage(language);
		System.out.println("Rating course returned: " + client.setRatingToCourse(rating, 2L));
	}

	private static void autoComplete(String word) {
		// The second argument is passed as null. The returned list must be non-null, because its
		// size is printed before the loop.
		List<String> strings = client.getCourseAutoCompleteWords(word, null);
		System.out.println("auto complete size:" + strings.size());
		for (String str : strings) {
			System.out.println(str);
		}
	}

	/**
	 * Fetches up to 1000 courses from offset 0, unsorted, and prints the elapsed time in
	 * milliseconds.
	 */
	private static void searchCourses(String word) {
		boolean sortByRating = false;
		int limit = 1000;
		int offset = 0;

		Long start = System.currentTimeMillis();
		Courses searchResults = client.searchCourses(word, limit, offset, sortByRating);
		System.out.println("Search took " + (System.currentTimeMillis() - start) + " msec.");
		if (searchResults != null) {
			System.out.println("Total Size:" + searchResults.getNumOfResults() + ". Search-Result:");
		}

		// Both the result and its list are checked for null, but each course still needs a root
		// folder and a tutorial list, and each tutorial needs at least one short description.
		if (searchResults != null && searchResults.getList() != null) {
			for (int i = 0; i < searchResults.getList().size(); i++) {
				System.out.println("Course-ID: " + searchResults.getList().get(i).getId());
				System.out.println("Couse Name: " + searchResults.getList().get(i).getRootFolder().getName());
				for (int tut = 0; tut < searchResults.getList().get(i).getTutorialList().size(); tut++) {
					System.out.println("Tutorial-Name: " + searchResults.getList().get(i).getTutorialList().get(tut).getShortDescriptions().get(0).getDescription());
				}
				System.out.println();
			}
		}
	}

	/**
	 * Requests up to 100 comments for the course starting at offset 0, and prints only the count
	 * the server reports, not the comments themselves.
	 */
	private static void getComments(long courseId) {

		Comments listNonEmptyComments = client.listCourseComments(courseId, 100, 0);
		System.out.println("Getting non empty comments finished with resullts " + listNonEmptyComments.getNumOfComments());
	}
}
