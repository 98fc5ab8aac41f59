package com.caldevik.service.stta;

import android.text.Html;

import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.MultiSelectQuestion;
import com.caldevik.model.registration.SingleTextQuestion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsing Something to Talk About question data
 */
public class SomethingToTalkAboutParser { 
    public static final String SINGLE_TEXT = "singletext";
    public static final String MULTISELECT = "multiselect";
    public static final String INPUT = "input";

    /**
     * Parses SomethingToTalkAboutResponse
     * @param response	the question JSON array as HTML-encoded text
     * @return	the main question and any followup questions
     * @throws JSONException
     */
    public static SomethingToTalkAboutResponse parse(String response) throws JSONException {
    	SomethingToTalkAboutResponse somethingToTalkAboutResponse = new SomethingToTalkAboutResponse();
    	
    	// The server sends the question array HTML-encoded; decode it to plain JSON text first.
    	String s = Html.fromHtml(response).toString();
    	JSONArray array = new JSONArray(s);
    	
    	
    	//We may need a better fallback handler here if it cant parse the question
    	
    	//Parse the main questions
    	JSONObject questionJson = (JSONObject)array.get(0);
    	JSONObject answer = questionJson.getJSONObject("answer");
    	
    	String type = answer.getString("type");
    	ChapterQuestion question = parseQuestion(questionJson,answer,type);
    	//set main question
    	somethingToTalkAboutResponse.setQuestion(question);
    	
    	//Parse the followup questions if there is any
    	if(array.length()>1){
    		// Every element after the first is a followup, kept in server order.
    		for(int i=1; i<array.length();i++){
    			questionJson = (JSONObject)array.get(i);
    			answer = questionJson.getJSONObject("answer");
    			type = answer.getString("type");
        		// An unrecognised type yields null, which is still added to the followup list.
        		question = parseQuestion(questionJson,answer,type);
    			//add to followup list
        		somethingToTalkAboutResponse.getFollowupQuestions().add(question);
    		}
    	}
    	return somethingToTalkAboutResponse;     	
    }


	/**
	 * Returns null for an unknown type, and the question text is set only when the type was
	 * recognised.
	 */
	private static ChapterQuestion parseQuestion(JSONObject questionJson, JSONObject answer, String type)
			throws JSONException {
    	//initialize empty chapterquestion
		ChapterQuestion question = null;
    	if(INPUT.equals(type)) {
    		//text area
    		SingleTextQuestion singleTextQuestion = new SingleTextQuestion();
    		// Input and singletext are built identically: type 3, at most 300 characters, empty
    		// sample text.
    		singleTextQuestion.setType(3);
    		singleTextQuestion.setMaxSize(300);
    		singleTextQuestion.setSampleText("");
    		question = singleTextQuestion;
    		
    	}else if(SINGLE_TEXT.equals(type)){
    		//single line input
    		SingleTextQuestion singleTextQuestion = new SingleTextQuestion();
    		singleTextQuestion.setType(3);
    		singleTextQuestion.setMaxSize(300); 
    		singleTextQuestion.setSampleText("");
    		question = singleTextQuestion;
    		
    	}else if(MULTISELECT.equals(type)) {
    		MultiSelectQuestion multiQuestion = new  MultiSelectQuestion();
    		multiQuestion.setType(1);
        	multiQuestion.setMaxSelection(answer.getInt("maxSelection"));
        	parseAnswerChoices(answer.getJSONArray("choices"), multiQuestion);
        	
        	// The answer is marked only as present, not copied; a missing selectedAnswers key
        	// throws JSONException.
        	JSONObject answers = questionJson.getJSONObject("selectedAnswers");
        	int length = answers.length();
        	if(length != 0){
        		multiQuestion.setAnswer("Has answer");
        	}
        	question = multiQuestion;
    	}
    	
    	//set question text if the type was recognized
    	if(question!=null)
    		question.setQuestion(questionJson.getString("text"));
    	
    	//return question
		return question;
	}
   
    /**
     * Choice texts and ids are stored as parallel lists, so index i in one matches index i in the
     * other.
     */
    private static void parseAnswerChoices(JSONArray choiceArray, MultiSelectQuestion question) throws JSONException {
    	//arrays to store text and id's of the answer choices
		List<String> choices = new ArrayList<String>();
    	List<Long> choiceIds = new ArrayList<Long>();
    	
    	//fill in the arrays
    	JSONObject choiceObject; 
		for(int i=0; i < choiceArray.length(); i++) {
			choiceObject = choiceArray.getJSONObject(i);
			choices.add(choiceObject.getString("text")); 
			choiceIds.add(choiceObject.getLong("id")); 
		}
		
		question.setAnswerChoices(choices);
		question.setAnswerIds(choiceIds); //store answer ids
    }

}
