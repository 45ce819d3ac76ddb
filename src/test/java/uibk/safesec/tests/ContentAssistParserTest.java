/*
 * Checks that the content assist parser's name mappings agree with the generated internal ANTLR
 * parser. For every grammar element of a rule that the internal parser can enter, a mapped rule
 * name must match a public no-argument method.
 */
package uibk.safesec.tests;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;

import java.util.Arrays;

import org.eclipse.xtext.AbstractElement;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.GrammarUtil;
import org.junit.jupiter.api.Test;

import uibk.safesec.ide.AttackTreeIdeSetup;
import uibk.safesec.ide.contentassist.antlr.AttackTreeParser;
import uibk.safesec.ide.contentassist.antlr.internal.InternalAttackTreeParser;
import uibk.safesec.services.AttackTreeGrammarAccess;

public class ContentAssistParserTest {

	/**
	 * The generator leaves out of the internal parser the rules that no rule calls
	 * (AttackTreeSubElements, PropertyList); their elements never reach content assist.
	 */
	@Test
	public void everyMappedRuleOfAParsedRuleIsAMethodOfTheInternalParser() {
		Injector injector = new AttackTreeIdeSetup().createInjectorAndDoEMFRegistration();
		AttackTreeParser.NameMappings mappings = injector.getInstance(AttackTreeParser.class).getNameMappings();
		int checked = 0;
		for (AbstractElement element : EcoreUtil2.eAllOfType(injector.getInstance(AttackTreeGrammarAccess.class).getGrammar(), AbstractElement.class)) {
			String ruleName = mappings.getRuleName(element);
			String entryRule = "entryRule" + GrammarUtil.containingRule(element).getName();
			// A containing rule counts as parsed when the internal parser exposes a public
			// entryRule method for it, since getMethods returns public methods only.
			if (ruleName != null && Arrays.stream(InternalAttackTreeParser.class.getMethods()).anyMatch(m -> m.getName().equals(entryRule))) {
				assertDoesNotThrow(() -> InternalAttackTreeParser.class.getMethod(ruleName), ruleName);
				checked++;
			}
		}
		// The lower bound stops the test from passing when the filter skips nearly every element.
		assertTrue(checked > 100);
	}
}
