package com.weltenia.client.test;

import com.pelnovia.model.FeedbackTool;
import com.weltenia.client.WelteniaRESTClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is test class for sending a feedback and an error report to weltenia.
 * 
 */
public class SendingMailsTest {
	
	
	public static final String SERVER_URL = System.getProperty("server.url", "http://localhost:8080/Almanac/");
	public static final String USERNAME = "testuser";
	public static final String PASSWORD = "<PASSWORD>";
	public static Long macroOverviewId;
	

	public static WelteniaRESTClient client;

	
	public static final String IMAGE_PATH = "C:\\Users\\TestUser\\Desktop\\img.jpg";
	public static final String AUDIO_PATH = "C:\\Users\\TestUser\\Desktop\\beep-1.wav";
	
	public static void main(String[] args) throws FileNotFoundException, IOException {
		client = new WelteniaRESTClient(SERVER_URL);
		testSendingFeedbackAndErrorEmails(client);
	}

	

	/**
	 * Login the user and send error report from C:\\Users\\TestUser\\Downloads\\testuser_1413808046666.zip and sending a feedback   
	 * @param client
	 */
	private static void testSendingFeedbackAndErrorEmails(WelteniaRESTClient client) {
		if (client.login(USERNAME, PASSWORD) == 1) {

			
			for(int i=0; i<150; i++){
				System.out.println("Sending error file");
				sendErrorFile(client);
				System.out.println("Sending feedback");
				client.addFeedback(getFeedback());
				System.out.println("Sending Feedback finished");
			}
			 System.exit(0);
		}
	}

	
	
	private static FeedbackTool getFeedback() {
		FeedbackTool feedbackTool= new FeedbackTool();
		feedbackTool.setRating(4);
		feedbackTool.setText("this ia test");
		return feedbackTool;
	}


	/**
	 * Uploads an error report to the weltenia server 
	 *
	 */
	private static void sendErrorFile(WelteniaRESTClient client) {
		System.out.println("Sending Error File started");

		long start = System.currentTimeMillis();

		try {
			client.sendError(getBytesFromFile(new File(
					"C:\\Users\\TestUser\\Downloads\\testuser_1413808046666.zip")));

		} catch (IOException ex) {
			ex.printStackTrace();
			Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
		}

		System.out.println("Time to send Error file: "
				+ ((System.currentTimeMillis() - start) / 1000) + " sec");

		System.out.println("Sending Error File finished");

	}

	private static byte[] getBytesFromFile(File file) throws IOException {
		// Get the size of the file
		long length = file.length();

		// You cannot create an array using a long type.
		// It needs to be an int type.
		// Before converting to an int type, check
		// to ensure that file is not larger than Integer.MAX_VALUE.
		if (length > Integer.MAX_VALUE) {
			// File is too large
			throw new IOException("File is too large!");
		}

		// Create the byte array to hold the data
		byte[] bytes = new byte[(int) length];

		// Read in the bytes
		int offset = 0;
		int numRead = 0;

		InputStream is = new FileInputStream(file);
		try {
			while (offset < bytes.length
					&& (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
				offset += numRead;
			}
		} finally {
			is.close();
		}

		// Ensure all the bytes have been read in
		if (offset < bytes.length) {
			throw new IOException("Could not completely read file "
					+ file.getName());
		}

		return bytes;
	}

	
}
