/*
 * Builds and edits multiple-choice rows for question containers held in a list of lists, each
 * container found by its string id. Reading turns a container's choices and its selected-answer
 * map into MultipleChoiceField rows. After editing, checked rows become ids, the ids become a
 * fresh answer map, and that map is set back on the matching container, so callers holding the
 * same lists see the change. Each lookup scans every inner list.
 */
package com.caldevik.core.util.editprofile;

import android.util.SparseBooleanArray;

import com.caldevik.core.user.dto.MultipleChoiceField;
import com.caldevik.editprofile.dto.SttaChoice;
import com.caldevik.editprofile.dto.SttaObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public enum SttaDataFactory {

    INSTANCE;

    /**
     * There is no break, so every container with this id adds its choices; an unknown id yields an
     * empty list.
     */
    public ArrayList<MultipleChoiceField> getMultipleChoiceData(ArrayList<ArrayList<SttaObjectContainer>> allTheObjects, String id) {
        ArrayList<MultipleChoiceField> data = new ArrayList<>();
        for (ArrayList<SttaObjectContainer> sttaObj : allTheObjects) {
            for (SttaObjectContainer sttaData : sttaObj) {
                if(sttaData.getId().equals(id)){
                    SttaChoice[] values = sttaData.getAnswer().getChoices();
                    HashMap<String,String> selectedProfileTraits = sttaData.getSelectedAnswers();
                    String text = "";

                    for (SttaChoice sttaChoiceValues : values) {
                        // Choice ids are strings parsed to long; a non-numeric id throws
                        // NumberFormatException.
                        long sttaChoiceId = Long.valueOf(sttaChoiceValues.getId());
                        String sttaChoiceText = sttaChoiceValues.getText();
                        boolean contained = false;

                        // A choice counts as selected when its id is a key of the selected-answer
                        // map, and that key's value becomes the row's text.
                        for(String key : selectedProfileTraits.keySet()){
                            if(key.equals(sttaChoiceValues.getId())){
                                contained = true;
                                text = selectedProfileTraits.get(key);
                                break;
                            }
                        }
                        data.add(new MultipleChoiceField(sttaChoiceId, contained, sttaChoiceText, text));
                    }
                }
            }
        }
        return data;
    }

    /**
     * The break leaves only the inner list, so a later matching container overrides an earlier
     * one; -1 means no container has this id.
     */
    private int getMaxDataSelection(ArrayList<ArrayList<SttaObjectContainer>> allTheObjects, String id){
        int max = -1;
        for (ArrayList<SttaObjectContainer> sttaObj : allTheObjects) {
            for (SttaObjectContainer sttaData : sttaObj) {
                if(sttaData.getId().equals(id)){
                    max = sttaData.getAnswer().getMaxSelection();
                    break;
                }
            }
        }
        return max;
    }

    /**
     * Keys are list positions and only checked rows are stored, so an unchecked position reads as
     * false by default.
     */
    public SparseBooleanArray getSelectedItemsByPosition(ArrayList<MultipleChoiceField> dataStructure) {

        SparseBooleanArray checkedItems = new SparseBooleanArray();
        for (int i = 0; i < dataStructure.size(); i++) {
            if(dataStructure.get(i).isChecked()){
                checkedItems.put(i, true);
            }
        }

        return checkedItems;
    }

    /**
     * Ids come out in list order, one per checked row.
     */
    public ArrayList<Long> getSelectedItemsById(ArrayList<MultipleChoiceField> dataStructure){
        ArrayList<Long> ids = new ArrayList<>();

        for (int i = 0; i < dataStructure.size(); i++) {
            if(dataStructure.get(i).isChecked()){
                ids.add(dataStructure.get(i).getId());
            }
        }
        return ids;
    }

    /**
     * The returned list holds the same field objects as the input, so changes to them show in both
     * lists.
     */
    public ArrayList<MultipleChoiceField> getSelectedItemListById(List<MultipleChoiceField> dataStructure){
        ArrayList<MultipleChoiceField> ids = new ArrayList<>();

        for (int i = 0; i < dataStructure.size(); i++) {
            if(dataStructure.get(i).isChecked()){
                ids.add(dataStructure.get(i));
            }
        }
        return ids;
    }

    /**
     * Without a break the last matching container wins; the empty array stands for no match.
     */
    public SttaChoice[] getSttaChoicesById(ArrayList<ArrayList<SttaObjectContainer>> allTheObjects, String id){
        SttaChoice[] choices = {};
        for (ArrayList<SttaObjectContainer> sttaObj : allTheObjects) {
            for (SttaObjectContainer sttaData : sttaObj) {
                if(sttaData.getId().equals(id)){
                    choices = sttaData.getAnswer().getChoices();
                }
            }
        }
        return choices;
    }

    /**
     * Keys are the ids of matching choices with empty-string values; ids that match no choice are
     * dropped. Example: choices "1","2","5" and ids [5, 8] give {"5": ""}.
     */
    public HashMap<String, String> getUpdatedSelectedAnswers(SttaChoice[] answers, ArrayList<Long> id) {
        HashMap<String, String> newSelectedAnswers = new HashMap<String, String>();
        for (SttaChoice answer : answers) {
            for (Long idNumbers : id) {
                if(answer.getId().equals(idNumbers.toString())){
                    newSelectedAnswers.put(answer.getId(), "" );
                    break;
                }
            }
        }
        return newSelectedAnswers;
    }

    /**
     * Only the first container with this id gets the map, which is stored as passed; the method
     * then returns at once, and with no match nothing changes.
     */
    public void updateSelectedAnswers(ArrayList<ArrayList<SttaObjectContainer>> allObjectContainers, String id, HashMap<String, String> updatedAnswers) {
        for (ArrayList<SttaObjectContainer> formContainers : allObjectContainers) {
            for (SttaObjectContainer container : formContainers) {
                if(container.getId().equals(id)){
                    container.setSelectedAnswers(updatedAnswers);
                    return;
                }
            }
        }
    }
}
