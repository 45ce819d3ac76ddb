/*
 * Runs the attack tree language server in-process through Xtext's language server test base. It
 * checks three LSP features against the same three-line DOCUMENT: diagnostics, completion and
 * rename. Each test calls initialize() first. It then calls openDocument and queries the server by
 * the URI that openDocument returns. Positions are zero-based line and column pairs into DOCUMENT,
 * so editing its text shifts the completion and rename positions.
 */
package uibk.safesec.tests;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.lsp4j.CompletionParams;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.RenameParams;
import org.eclipse.lsp4j.TextDocumentIdentifier;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.testing.AbstractLanguageServerTest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the language server that the launcher starts; it finds AttackTreeIdeSetup through
 * META-INF/services/org.eclipse.xtext.ISetup.
 */
public class AttackTreeLanguageServerTest extends AbstractLanguageServerTest {

	private static final String DOCUMENT = "step phishing\ntarget tree OR root { phishing, step exploit cvss: [\"v\"] }\nAND other { phishing }";

	@Override
	protected Path getTestRootPath() {
		// Workspace root for the test files, resolved against the working directory.
		return Paths.get("target/test-project").toAbsolutePath();
	}

	public AttackTreeLanguageServerTest() {
		// Passes the file extension the base class uses for this language; the opened file names
		// end in .attacktree to match it.
		super("attacktree");
	}

	@BeforeEach
	@Override
	public void setup() {
		super.setup();
	}

	@AfterEach
	@Override
	public void cleanup() {
		super.cleanup();
	}

	private String openDocument(String name, String text) {
		// Writing to disk first and then opening with the same text keeps the workspace copy and
		// the editor copy identical.
		String uri = writeFile(name, text);
		open(uri, text);
		return uri;
	}

	@Test
	public void publishesDiagnosticsForSyntaxErrorsAndUnresolvedRefs() {
		initialize();
		String good = openDocument("good.attacktree", DOCUMENT);
		// Two problems are planted here: the unresolved reference missing and a step named by a
		// number, so exactly two diagnostics are expected.
		String bad = openDocument("bad.attacktree", "target tree OR root { missing }\nstep 1");
		assertTrue(getDiagnostics().get(good).isEmpty());
		List<String> messages = getDiagnostics().get(bad).stream().map(diagnostic -> diagnostic.getMessage().getLeft()).collect(Collectors.toList());
		Assertions.assertEquals(2, messages.size(), messages.toString());
		assertTrue(messages.stream().anyMatch(message -> message.contains("'missing'")), messages.toString());
	}

	@Test
	public void completesStepMembersAndRefs() throws Exception {
		assertNotNull(initialize().getCapabilities().getCompletionProvider());
		String uri = openDocument("complete.attacktree", DOCUMENT);
		assertTrue(completionLabels(uri, 1, 45).containsAll(List.of("description", "cve", "probability", "note", "}")));
		assertTrue(completionLabels(uri, 1, 22).containsAll(List.of("phishing", "root", "other", "step", "AND")));
	}

	private List<String> completionLabels(String uri, int line, int column) throws Exception {
		CompletionParams params = new CompletionParams(new TextDocumentIdentifier(uri), new Position(line, column));
		// get() blocks on the server's future, and getRight() expects a CompletionList rather than
		// a bare list of items.
		return languageServer.completion(params).get().getRight().getItems().stream().map(item -> item.getLabel()).collect(Collectors.toList());
	}

	@Test
	public void renamesAStepAndEveryRefToIt() throws Exception {
		assertNotNull(initialize().getCapabilities().getRenameProvider());
		String uri = openDocument("rename.attacktree", DOCUMENT);
		RenameParams params = new RenameParams(new TextDocumentIdentifier(uri), new Position(0, 6), "spearPhishing");
		List<TextEdit> edits = languageServer.rename(params).get().getChanges().get(uri);
		Assertions.assertEquals(List.of(0, 1, 2), edits.stream().map(edit -> edit.getRange().getStart().getLine()).sorted().collect(Collectors.toList()));
		assertTrue(edits.stream().allMatch(edit -> edit.getNewText().equals("spearPhishing")));
	}
}
