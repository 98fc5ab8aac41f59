/*
 * Static setters that inject an already-created LegalDocumentActivity with four collaborators: a
 * fragment factory, a document type mapper, a translator and a URL-to-type mapper. Each method
 * writes one field directly and returns nothing, so the activity holds a dependency only after its
 * setter has run.
 */
package app.legaldocument.view;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.legaldocument.core.domain.mapper.UrlToLegalDocumentTypeMapper;
import de.bravivan.legaldocument.view.LegalDocumentActivity;

import app.gallery.factory.LegalDocumentFragmentFactory;
import app.legal.LegalDocumentMapper;

public final class LegalDocumentInjector {
    public static void injectRouter(LegalDocumentActivity legalDocumentActivity, LegalDocumentFragmentFactory navigator) {
        legalDocumentActivity.legalDocumentFragmentFactory = navigator;
    }

    /**
     * The mapper passed in as store is written to the activity's legalDocumentTypeMapper field.
     */
    public static void injectEventTracker(LegalDocumentActivity legalDocumentActivity, LegalDocumentMapper store) {
        legalDocumentActivity.legalDocumentTypeMapper = store;
    }

    public static void injectTranslator(LegalDocumentActivity legalDocumentActivity, Translator translator) {
        legalDocumentActivity.translator = translator;
    }

    public static void injectUrlMapper(LegalDocumentActivity legalDocumentActivity, UrlToLegalDocumentTypeMapper urlMapper) {
        legalDocumentActivity.urlToLegalDocumentTypeMapper = urlMapper;
    }
}
