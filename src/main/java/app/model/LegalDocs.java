/*
 * Checks server-supplied legal document metadata, verifies downloaded document bytes against their
 * expected SHA-256, and turns a response plus verified payloads into a consent state.
 * validationError vets a response's completeness, URLs, hashes and versions, and it relies on
 * isAllowedLegalUrl plus the shared patterns. verifyDocument builds each FilePayload around the
 * served LegalDocument. toConsentState then accepts the set only if every payload's metadata
 * equals what the response served. The required keys and patterns are static and shared by all
 * three paths.
 */
package app.model;

import app.remote.CurrentLegalDocumentsResponse;
import app.remote.LegalDocument;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class LegalDocs {
    public static final List<LegalDocumentLink> legalLinks;
    /**
     * Looked up with the already lowercased host, so entries must be lowercase to ever match.
     */
    public static final Set<String> allowedHosts;
    /**
     * Both validators require a response to contain exactly this many documents, and
     * toConsentState also reads these three keys by name.
     */
    public static final Set<String> requiredDocKeys;
    /**
     * Anchored at both ends, so it accepts only exactly 64 hex digits in either case, the length
     * of a 32-byte digest written as hex.
     */
    public static final Regex SHA256_PATTERN;
    /**
     * Example: /legal/terms.html matches, while /legal/.x.html fails on its first name character
     * and /legal/a/b.html fails because the name may not contain a slash.
     */
    public static final Regex LEGAL_PATH_PATTERN;
    /**
     * The same Regex object as LEGAL_PATH_PATTERN, so the second path check in validationError
     * accepts exactly what isAllowedLegalUrl accepted.
     */
    public static final Regex PATH_PATTERN;

    static {
        legalLinks = CollectionsKt.listOf(new LegalDocumentLink(
                "Пользовательское соглашение", "https://legal-docs.example/legal/terms.html"
        ), new LegalDocumentLink("Политика конфиденциальности", "https://legal-docs.example/legal/privacy.html"), new LegalDocumentLink("Согласие на обработку персональных данных", "https://legal-docs.example/legal/personal-data-consent.html"));
        allowedHosts = SetsKt.setOf("legal-docs.example", "www.legal-docs.example", "");
        requiredDocKeys = SetsKt.setOf("terms", "privacy", "personal_data_consent");
        SHA256_PATTERN = new Regex("^[0-9a-fA-F]{64}$");
        LEGAL_PATH_PATTERN = new Regex("^/legal/[A-Za-z0-9][A-Za-z0-9._-]*\\.html$");
        PATH_PATTERN = LEGAL_PATH_PATTERN;
    }

    /**
     * Returns false instead of throwing when the string cannot be parsed as a URI.
     */
    public static final boolean isAllowedLegalUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object parsed;
        try {
            parsed = new URI(value);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        // A parse failure becomes null here and is rejected just below.
        URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
        if (uri == null) {
            return false;
        }
        // Opaque URIs such as mailto: forms have no raw path, and they are refused.
        String rawPath = uri.getRawPath();
        if (rawPath == null) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        // Lowercased with Locale.ROOT so the device locale cannot change the host lookup; the raw
        // authority must later equal this value, so even an explicit :443 is refused.
        String lowerHost = host.toLowerCase(Locale.ROOT);
        // only plain https links on an allowed host, without credentials, port, query, fragment or escapes
        return StringsKt.equals(uri.getScheme(), "https", true) && allowedHosts.contains(lowerHost)
                && uri.getUserInfo() == null && uri.getPort() == -1 && uri.getRawQuery() == null
                && uri.getRawFragment() == null && StringsKt.equals(uri.getRawAuthority(), lowerHost, true)
                && !StringsKt.contains(rawPath, '%', false) && !StringsKt.contains(rawPath, '\\', false)
                && LEGAL_PATH_PATTERN.matches(rawPath);
    }

    /**
     * Complete only when all three required types are served, each has a verified payload whose
     * metadata equals the served document, and the response holds no other entries. Example:
     * terms, privacy, consent plus an extra type makes four documents, not three, so the result is
     * incomplete.
     */
    public static final LegalConsentState toConsentState(CurrentLegalDocumentsResponse currentLegalDocumentsResponse, List<FilePayload> verifiedDocuments, String detail) {
        Intrinsics.checkNotNullParameter(currentLegalDocumentsResponse, "<this>");
        Intrinsics.checkNotNullParameter(verifiedDocuments, "verifiedDocuments");
        List<LegalDocument> documents = currentLegalDocumentsResponse.documents;
        // Keyed by type, where a later document with a repeated type replaces the earlier one; the
        // duplicate still counts in the size check below.
        LinkedHashMap<String, LegalDocument> documentsByKey = new LinkedHashMap<>(Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(documents, 10)), 16));
        for (LegalDocument legalDocument : documents) {
            documentsByKey.put(legalDocument.type, legalDocument);
        }
        // Verified payloads are keyed by the type recorded in their own metadata, and a later
        // repeated type wins.
        LinkedHashMap<String, FilePayload> verifiedByKey = new LinkedHashMap<>(Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(verifiedDocuments, 10)), 16));
        for (FilePayload filePayload : verifiedDocuments) {
            verifiedByKey.put(filePayload.metadata.type, filePayload);
        }
        Set<String> set = requiredDocKeys;
        boolean allPresent = true;
        for (String key : set) {
            if (!documentsByKey.containsKey(key)) {
                allPresent = false;
                break;
            }
        }
        // every required document must have been verified against exactly the served metadata
        boolean allVerified = true;
        // A missing payload yields null, which differs from any served document, so this loop also
        // catches required types that were never verified.
        for (String key : set) {
            FilePayload filePayload = verifiedByKey.get(key);
            LegalDocument verifiedDocument = filePayload != null ? filePayload.metadata : null;
            if (!Intrinsics.areEqual(verifiedDocument, documentsByKey.get(key))) {
                allVerified = false;
                break;
            }
        }
        // The size check rejects extra types and duplicated types, which the key checks alone
        // would let through.
        if (allPresent && allVerified && documents.size() == set.size()) {
            // Every required key has a payload at this point, so getValue does not throw; the four
            // flags start false and the caller's detail is passed through.
            return new LegalConsentComplete(
                    MapsKt.getValue(verifiedByKey, "terms"),
                    MapsKt.getValue(verifiedByKey, "privacy"),
                    MapsKt.getValue(verifiedByKey, "personal_data_consent"), false, false, false, false, detail);
        }
        return new LegalConsentIncomplete("Сервер вернул неполный или неподтверждённый набор правовых документов. Повторите загрузку.");
    }

    /**
     * Returns null when the response is acceptable, otherwise the message for the first problem
     * found: completeness first, then URL, hash and version for each document in list order.
     */
    public static final String validationError(CurrentLegalDocumentsResponse currentLegalDocumentsResponse) throws URISyntaxException {
        Intrinsics.checkNotNullParameter(currentLegalDocumentsResponse, "<this>");
        List<LegalDocument> list = currentLegalDocumentsResponse.documents;
        LinkedHashMap<String, LegalDocument> documentsByKey = new LinkedHashMap<>(Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16));
        for (LegalDocument legalDocument : list) {
            documentsByKey.put(legalDocument.type, legalDocument);
        }
        LegalDocument terms = documentsByKey.get("terms");
        LegalDocument privacy = documentsByKey.get("privacy");
        LegalDocument consent = documentsByKey.get("personal_data_consent");
        if (!(terms != null && privacy != null && consent != null && list.size() == requiredDocKeys.size())) {
            return "Сервер вернул неполный набор правовых документов.";
        }
        for (LegalDocument document : list) {
            String url = document.url;
            boolean allowedUrl;
            if (!isAllowedLegalUrl(url)) {
                allowedUrl = false;
            } else {
                // Reached only after isAllowedLegalUrl has parsed this same string, so this
                // re-parse and its raw path are expected to succeed.
                String rawPath = new URI(url).getRawPath();
                Intrinsics.checkNotNull(rawPath);
                allowedUrl = PATH_PATTERN.matches(rawPath);
            }
            String title = document.title;
            if (!allowedUrl) {
                return "Сервер вернул недопустимый адрес документа «" + title + "";
            }
            if (!SHA256_PATTERN.matches(document.sha256)) {
                return "Сервер вернул недопустимый SHA-256 документа «" + title + "";
            }
            // Rejects a version that is empty or only whitespace.
            if (StringsKt.isBlank(document.version)) {
                return "Сервер вернул пустую версию документа «" + title + "";
            }
        }
        return null;
    }

    /**
     * Rejects a malformed expected hash before hashing anything, then throws if the digest of the
     * bytes differs; on success the payload carries the document unchanged, which lets
     * toConsentState compare it with the served metadata.
     */
    public static final FilePayload verifyDocument(LegalDocument legalDocument, byte[] bArr) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(legalDocument, "document");
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        String expectedSha256 = legalDocument.sha256;
        if (!SHA256_PATTERN.matches(expectedSha256)) {
            throw new IllegalArgumentException("Некорректный SHA-256 правового документа");
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bArr);
        // lowercase hex form of the digest
        String hexDigest = ArraysKt.joinToString(digest, "", "", "", -1, "...", b -> String.format("%02x", b));
        Charset charset = Charsets.UTF_8;
        byte[] bytes = hexDigest.getBytes(charset);
        // The expected hash is lowercased because the computed hex is lowercase, so an uppercase
        // expected value still matches.
        String lowerCase = expectedSha256.toLowerCase(Locale.ROOT);
        byte[] bytes2 = lowerCase.getBytes(charset);
        if (!MessageDigest.isEqual(bytes, bytes2)) {
            throw new IllegalArgumentException("SHA-256 правового документа не совпадает");
        }
        return new FilePayload(legalDocument, bArr);
    }
}
