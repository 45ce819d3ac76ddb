/*
 * Parses attack tree source with the standalone Xtext setup and checks the resulting EMF model. It
 * checks how targets, gates, references and inline steps nest, and that syntax and linking errors
 * surface at the right stage. It also checks that the generated factory can create each class of
 * the package. The constructor builds the injector and fills both helpers before any test method
 * runs.
 */
package uibk.safesec.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.xtext.diagnostics.Diagnostic;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.testing.validation.ValidationTestHelper;
import org.junit.jupiter.api.Test;

import uibk.safesec.AttackTreeStandaloneSetup;
import uibk.safesec.attackTree.AttackStep;
import uibk.safesec.attackTree.AttackTarget;
import uibk.safesec.attackTree.AttackTreeFactory;
import uibk.safesec.attackTree.AttackTreePackage;
import uibk.safesec.attackTree.Model;
import uibk.safesec.attackTree.SubTree;

public class AttackTreeParsingTest {

	@Inject
	private ParseHelper<Model> parseHelper;

	@Inject
	private ValidationTestHelper validationHelper;

	public AttackTreeParsingTest() {
		// This runs for each test instance, so each test gets a fresh injector with the EMF
		// package registered.
		new AttackTreeStandaloneSetup().createInjectorAndDoEMFRegistration().injectMembers(this);
	}

	@Test
	public void parsesTargetTreeStepsAndRefs() throws Exception {
		Model model = parseHelper.parse(String.join("\n",
				"step phishing description: \"Send a crafted mail\"",
				"target name: \"Web server\" cwe: CWE 79 notes: \"XSS\"",
				"tree OR root {",
				"  phishing,",
				"  AND inner { step exploit cve: \"CVE-2021-44228\" summary: \"Log4Shell\", step escalate }",
				"}"));
		validationHelper.assertNoErrors(model);
		// Top-level elements keep source order, so the step comes first and the target second.
		AttackStep phishing = (AttackStep) model.getAttackTreeModel().get(0);
		AttackTarget target = (AttackTarget) model.getAttackTreeModel().get(1);
		assertEquals(79, target.getCwe().getId());
		SubTree root = target.getAttackTree().getSubTree();
		assertEquals("OR", root.getGate().getName());
		// assertSame checks that the reference resolved to the declared step object itself.
		assertSame(phishing, root.getAttackTree().get(0).getRef());
		SubTree inner = root.getAttackTree().get(1).getSubTree();
		assertEquals("AND", inner.getGate().getName());
		// The text after summary: is read back through getCve().getDescription().
		assertEquals("Log4Shell", inner.getAttackTree().get(0).getStep().getCve().getDescription());
		assertEquals("escalate", inner.getAttackTree().get(1).getStep().getName());
	}

	@Test
	public void reportsSyntaxErrorsAndUnresolvedRefs() throws Exception {
		// A numeric step name and a missing value after description: are syntax errors, and these
		// land in the resource's error list.
		assertFalse(parseHelper.parse("step 1 description:").eResource().getErrors().isEmpty());
		Model model = parseHelper.parse("target tree AND root { missing }");
		// This text parses cleanly, and the unknown name missing is reported as a linking
		// diagnostic on the AttackTree element once the validation helper runs.
		assertTrue(model.eResource().getErrors().isEmpty());
		validationHelper.assertError(model, AttackTreePackage.Literals.ATTACK_TREE, Diagnostic.LINKING_DIAGNOSTIC);
	}

	@Test
	public void factoryCreatesEveryClassOfThePackage() {
		for (EClassifier classifier : AttackTreePackage.eINSTANCE.getEClassifiers()) {
			// The cast assumes the package holds only EClasses, so an enum or data type would end
			// the test with a ClassCastException; each failure message is the class name.
			EClass eClass = (EClass) classifier;
			assertTrue(eClass.isInstance(AttackTreeFactory.eINSTANCE.create(eClass)), eClass.getName());
		}
	}
}
