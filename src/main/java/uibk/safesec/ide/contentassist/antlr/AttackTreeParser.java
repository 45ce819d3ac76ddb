/*
 * Lets Xtext content assist find which internal parser rule to run for a given grammar element.
 * NameMappings builds, once per injector, an immutable map from grammar elements taken from the
 * grammar access to rule names of the internal parser, and getRuleName looks names up there.
 * createParser makes a fresh internal parser that carries the injected grammar access, and
 * getInitialHiddenTokens names the terminals skipped between tokens. Both injected fields have to
 * be set, by Guice or by the setters, before these methods are called.
 */
package uibk.safesec.ide.contentassist.antlr;

import com.google.common.collect.ImmutableMap;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.Map;

import org.eclipse.xtext.AbstractElement;
import org.eclipse.xtext.ide.editor.contentassist.antlr.AbstractContentAssistParser;

import uibk.safesec.ide.contentassist.antlr.internal.InternalAttackTreeParser;
import uibk.safesec.services.AttackTreeGrammarAccess;

public class AttackTreeParser extends AbstractContentAssistParser {
	
	@Singleton
	public static final class NameMappings {
		
		/**
		 * The keys are grammar element objects, not names. A lookup only hits for the very
		 * instances the injected grammar access returned.
		 */
		private final Map<AbstractElement, String> mappings;
		
		@Inject
		public NameMappings(AttackTreeGrammarAccess grammarAccess) {
			ImmutableMap.Builder<AbstractElement, String> builder = ImmutableMap.builder();
			init(builder, grammarAccess);
			// Guava's builder rejects duplicate keys at build(). Registering the same grammar
			// element twice makes construction fail with IllegalArgumentException.
			this.mappings = builder.build();
		}
		
		/**
		 * Returns null for an element that was never registered, such as a keyword, since only
		 * alternatives, groups, assignments and unordered groups are put into the map.
		 */
		public String getRuleName(AbstractElement element) {
			return mappings.get(element);
		}
		
		/**
		 * Registers alternatives first, then groups, then assignments, then unordered groups. The
		 * order does not affect lookups; only the uniqueness of each key matters.
		 */
		private static void init(ImmutableMap.Builder<AbstractElement, String> builder, AttackTreeGrammarAccess grammarAccess) {
			// Each choice maps to the rule named after its parser rule plus the Alternatives
			// suffix. For example, Gate's choice maps to rule__Gate__Alternatives.
			builder.put(grammarAccess.getAttackTreeModelAccess().getAlternatives(), "rule__AttackTreeModel__Alternatives");
			builder.put(grammarAccess.getAttackTreeElementAccess().getAlternatives(), "rule__AttackTreeElement__Alternatives");
			builder.put(grammarAccess.getGateAccess().getAlternatives(), "rule__Gate__Alternatives");
			builder.put(grammarAccess.getAttackTreeSubElementsAccess().getAlternatives(), "rule__AttackTreeSubElements__Alternatives");
			builder.put(grammarAccess.getAttackTreeAccess().getAlternatives(), "rule__AttackTree__Alternatives");
			builder.put(grammarAccess.getPropertyTypeAccess().getAlternatives(), "rule__PropertyType__Alternatives");
			builder.put(grammarAccess.getValueAccess().getAlternatives(), "rule__Value__Alternatives");
			// For Type, the choice sits inside the first element of its name assignment, which
			// gives the NameAlternatives_0 suffix instead of a rule-level Alternatives.
			builder.put(grammarAccess.getTypeAccess().getNameAlternatives_0(), "rule__Type__NameAlternatives_0");
			builder.put(grammarAccess.getHardwareAccess().getAlternatives(), "rule__Hardware__Alternatives");
			builder.put(grammarAccess.getProxyAccess().getAlternatives(), "rule__Proxy__Alternatives");
			// Groups map to part 0 of their rule, the entry of a chain of numbered parts. The
			// index suffix is the path into the rule, so Group_1_0 is element 0 of element 1.
			builder.put(grammarAccess.getAttackTargetAccess().getGroup(), "rule__AttackTarget__Group__0");
			// AttackTarget groups 1_0 to 1_8 are nine blocks inside UnorderedGroup_1, and each
			// holds its value at position 2. For example, Group_1_0 contains NameAssignment_1_0_2
			// and Group_1_8 contains ExploitabilityScoreAssignment_1_8_2.
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_0(), "rule__AttackTarget__Group_1_0__0");
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_1(), "rule__AttackTarget__Group_1_1__0");
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_2(), "rule__AttackTarget__Group_1_2__0");
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_3(), "rule__AttackTarget__Group_1_3__0");
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_4(), "rule__AttackTarget__Group_1_4__0");
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_5(), "rule__AttackTarget__Group_1_5__0");
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_6(), "rule__AttackTarget__Group_1_6__0");
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_7(), "rule__AttackTarget__Group_1_7__0");
			builder.put(grammarAccess.getAttackTargetAccess().getGroup_1_8(), "rule__AttackTarget__Group_1_8__0");
			// CVSSVECTORList, ScoreList and PropertyList share one shape: a first item at index 1,
			// plus Group_2 whose element 1 holds a further item. For CVSSVECTORList these are
			// CvssListAssignment_1 and CvssListAssignment_2_1.
			builder.put(grammarAccess.getCVSSVECTORListAccess().getGroup(), "rule__CVSSVECTORList__Group__0");
			builder.put(grammarAccess.getCVSSVECTORListAccess().getGroup_2(), "rule__CVSSVECTORList__Group_2__0");
			builder.put(grammarAccess.getScoreListAccess().getGroup(), "rule__ScoreList__Group__0");
			builder.put(grammarAccess.getScoreListAccess().getGroup_2(), "rule__ScoreList__Group_2__0");
			builder.put(grammarAccess.getSubTreeAccess().getGroup(), "rule__SubTree__Group__0");
			builder.put(grammarAccess.getSubTreeAccess().getGroup_2(), "rule__SubTree__Group_2__0");
			builder.put(grammarAccess.getSubTreeAccess().getGroup_5(), "rule__SubTree__Group_5__0");
			// Gate itself is a choice, so it has no whole-rule group. Only its branches 5, 6 and 7
			// are groups; branches 0 to 4 are single name assignments registered below.
			builder.put(grammarAccess.getGateAccess().getGroup_5(), "rule__Gate__Group_5__0");
			builder.put(grammarAccess.getGateAccess().getGroup_6(), "rule__Gate__Group_6__0");
			builder.put(grammarAccess.getGateAccess().getGroup_7(), "rule__Gate__Group_7__0");
			// AttackStep follows the AttackTarget pattern: groups 2_0 to 2_8 sit inside
			// UnorderedGroup_2, and each carries its value at position 2.
			builder.put(grammarAccess.getAttackStepAccess().getGroup(), "rule__AttackStep__Group__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_0(), "rule__AttackStep__Group_2_0__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_1(), "rule__AttackStep__Group_2_1__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_2(), "rule__AttackStep__Group_2_2__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_3(), "rule__AttackStep__Group_2_3__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_4(), "rule__AttackStep__Group_2_4__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_5(), "rule__AttackStep__Group_2_5__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_6(), "rule__AttackStep__Group_2_6__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_7(), "rule__AttackStep__Group_2_7__0");
			builder.put(grammarAccess.getAttackStepAccess().getGroup_2_8(), "rule__AttackStep__Group_2_8__0");
			builder.put(grammarAccess.getSynonymsAccess().getGroup(), "rule__Synonyms__Group__0");
			builder.put(grammarAccess.getSynonymsAccess().getGroup_2(), "rule__Synonyms__Group_2__0");
			builder.put(grammarAccess.getCWEAccess().getGroup(), "rule__CWE__Group__0");
			builder.put(grammarAccess.getCWEAccess().getGroup_2(), "rule__CWE__Group_2__0");
			builder.put(grammarAccess.getCVEAccess().getGroup(), "rule__CVE__Group__0");
			builder.put(grammarAccess.getCVEAccess().getGroup_1(), "rule__CVE__Group_1__0");
			builder.put(grammarAccess.getPropertyListAccess().getGroup(), "rule__PropertyList__Group__0");
			builder.put(grammarAccess.getPropertyListAccess().getGroup_2(), "rule__PropertyList__Group_2__0");
			builder.put(grammarAccess.getPropertyAccess().getGroup(), "rule__Property__Group__0");
			builder.put(grammarAccess.getPropertyAccess().getGroup_1(), "rule__Property__Group_1__0");
			// Assignments map to rules named after the assigned feature and its position. For
			// example, getBaseScoreAssignment_2_4_2 maps to
			// rule__AttackStep__BaseScoreAssignment_2_4_2, the rule that parses a value for that
			// feature.
			builder.put(grammarAccess.getModelAccess().getAttackTreeModelAssignment(), "rule__Model__AttackTreeModelAssignment");
			builder.put(grammarAccess.getAttackTargetAccess().getNameAssignment_1_0_2(), "rule__AttackTarget__NameAssignment_1_0_2");
			builder.put(grammarAccess.getAttackTargetAccess().getCpeAssignment_1_1_2(), "rule__AttackTarget__CpeAssignment_1_1_2");
			builder.put(grammarAccess.getAttackTargetAccess().getSynonymsAssignment_1_2_2(), "rule__AttackTarget__SynonymsAssignment_1_2_2");
			builder.put(grammarAccess.getAttackTargetAccess().getCweAssignment_1_3_2(), "rule__AttackTarget__CweAssignment_1_3_2");
			builder.put(grammarAccess.getAttackTargetAccess().getCvssAssignment_1_4_2(), "rule__AttackTarget__CvssAssignment_1_4_2");
			builder.put(grammarAccess.getAttackTargetAccess().getNoteAssignment_1_5_2(), "rule__AttackTarget__NoteAssignment_1_5_2");
			builder.put(grammarAccess.getAttackTargetAccess().getBaseScoreAssignment_1_6_2(), "rule__AttackTarget__BaseScoreAssignment_1_6_2");
			builder.put(grammarAccess.getAttackTargetAccess().getImpactScoreAssignment_1_7_2(), "rule__AttackTarget__ImpactScoreAssignment_1_7_2");
			builder.put(grammarAccess.getAttackTargetAccess().getExploitabilityScoreAssignment_1_8_2(), "rule__AttackTarget__ExploitabilityScoreAssignment_1_8_2");
			builder.put(grammarAccess.getAttackTargetAccess().getAttackTreeAssignment_3(), "rule__AttackTarget__AttackTreeAssignment_3");
			builder.put(grammarAccess.getCVSSVECTORListAccess().getCvssListAssignment_1(), "rule__CVSSVECTORList__CvssListAssignment_1");
			builder.put(grammarAccess.getCVSSVECTORListAccess().getCvssListAssignment_2_1(), "rule__CVSSVECTORList__CvssListAssignment_2_1");
			builder.put(grammarAccess.getScoreListAccess().getScoreAssignment_1(), "rule__ScoreList__ScoreAssignment_1");
			builder.put(grammarAccess.getScoreListAccess().getScoreAssignment_2_1(), "rule__ScoreList__ScoreAssignment_2_1");
			builder.put(grammarAccess.getSubTreeAccess().getGateAssignment_0(), "rule__SubTree__GateAssignment_0");
			builder.put(grammarAccess.getSubTreeAccess().getNameAssignment_1(), "rule__SubTree__NameAssignment_1");
			builder.put(grammarAccess.getSubTreeAccess().getNoteAssignment_2_2(), "rule__SubTree__NoteAssignment_2_2");
			builder.put(grammarAccess.getSubTreeAccess().getAttackTreeAssignment_4(), "rule__SubTree__AttackTreeAssignment_4");
			builder.put(grammarAccess.getSubTreeAccess().getAttackTreeAssignment_5_1(), "rule__SubTree__AttackTreeAssignment_5_1");
			builder.put(grammarAccess.getGateAccess().getNameAssignment_0(), "rule__Gate__NameAssignment_0");
			builder.put(grammarAccess.getGateAccess().getNameAssignment_1(), "rule__Gate__NameAssignment_1");
			builder.put(grammarAccess.getGateAccess().getNameAssignment_2(), "rule__Gate__NameAssignment_2");
			builder.put(grammarAccess.getGateAccess().getNameAssignment_3(), "rule__Gate__NameAssignment_3");
			builder.put(grammarAccess.getGateAccess().getNameAssignment_4(), "rule__Gate__NameAssignment_4");
			builder.put(grammarAccess.getGateAccess().getNameAssignment_5_0(), "rule__Gate__NameAssignment_5_0");
			// Gate branches 5 to 7 assign a name at position 0 and a second value at position 3:
			// TriggerAssignment_5_3, PrimaryAssignment_6_3 and NumberOfDisrubtionsAssignment_7_3.
			builder.put(grammarAccess.getGateAccess().getTriggerAssignment_5_3(), "rule__Gate__TriggerAssignment_5_3");
			builder.put(grammarAccess.getGateAccess().getNameAssignment_6_0(), "rule__Gate__NameAssignment_6_0");
			builder.put(grammarAccess.getGateAccess().getPrimaryAssignment_6_3(), "rule__Gate__PrimaryAssignment_6_3");
			builder.put(grammarAccess.getGateAccess().getNameAssignment_7_0(), "rule__Gate__NameAssignment_7_0");
			builder.put(grammarAccess.getGateAccess().getNumberOfDisrubtionsAssignment_7_3(), "rule__Gate__NumberOfDisrubtionsAssignment_7_3");
			builder.put(grammarAccess.getAttackStepAccess().getNameAssignment_1(), "rule__AttackStep__NameAssignment_1");
			builder.put(grammarAccess.getAttackStepAccess().getDescriptionAssignment_2_0_2(), "rule__AttackStep__DescriptionAssignment_2_0_2");
			builder.put(grammarAccess.getAttackStepAccess().getCveAssignment_2_1_2(), "rule__AttackStep__CveAssignment_2_1_2");
			builder.put(grammarAccess.getAttackStepAccess().getCvssAssignment_2_2_2(), "rule__AttackStep__CvssAssignment_2_2_2");
			builder.put(grammarAccess.getAttackStepAccess().getProbabilityAssignment_2_3_2(), "rule__AttackStep__ProbabilityAssignment_2_3_2");
			builder.put(grammarAccess.getAttackStepAccess().getBaseScoreAssignment_2_4_2(), "rule__AttackStep__BaseScoreAssignment_2_4_2");
			builder.put(grammarAccess.getAttackStepAccess().getImpactScoreAssignment_2_5_2(), "rule__AttackStep__ImpactScoreAssignment_2_5_2");
			builder.put(grammarAccess.getAttackStepAccess().getExploitabilityScoreAssignment_2_6_2(), "rule__AttackStep__ExploitabilityScoreAssignment_2_6_2");
			builder.put(grammarAccess.getAttackStepAccess().getEpssAssignment_2_7_2(), "rule__AttackStep__EpssAssignment_2_7_2");
			builder.put(grammarAccess.getAttackStepAccess().getNoteAssignment_2_8_2(), "rule__AttackStep__NoteAssignment_2_8_2");
			// AttackTree is a three-way choice in which each branch is a single assignment: Step
			// at 0, SubTree at 1 and Ref at 2.
			builder.put(grammarAccess.getAttackTreeAccess().getStepAssignment_0(), "rule__AttackTree__StepAssignment_0");
			builder.put(grammarAccess.getAttackTreeAccess().getSubTreeAssignment_1(), "rule__AttackTree__SubTreeAssignment_1");
			builder.put(grammarAccess.getAttackTreeAccess().getRefAssignment_2(), "rule__AttackTree__RefAssignment_2");
			builder.put(grammarAccess.getCWEAccess().getIdAssignment_1(), "rule__CWE__IdAssignment_1");
			builder.put(grammarAccess.getCWEAccess().getNotesAssignment_2_2(), "rule__CWE__NotesAssignment_2_2");
			builder.put(grammarAccess.getCVEAccess().getCveAssignment_0(), "rule__CVE__CveAssignment_0");
			builder.put(grammarAccess.getCVEAccess().getDescriptionAssignment_1_2(), "rule__CVE__DescriptionAssignment_1_2");
			builder.put(grammarAccess.getPropertyListAccess().getPropertiesAssignment_1(), "rule__PropertyList__PropertiesAssignment_1");
			builder.put(grammarAccess.getPropertyListAccess().getPropertiesAssignment_2_1(), "rule__PropertyList__PropertiesAssignment_2_1");
			builder.put(grammarAccess.getPropertyAccess().getKeyAssignment_0(), "rule__Property__KeyAssignment_0");
			builder.put(grammarAccess.getPropertyAccess().getTypeAssignment_1_1(), "rule__Property__TypeAssignment_1_1");
			builder.put(grammarAccess.getPropertyAccess().getValueAssignment_3(), "rule__Property__ValueAssignment_3");
			builder.put(grammarAccess.getTypeAccess().getNameAssignment(), "rule__Type__NameAssignment");
			// The two unordered groups map to their own rules. Their member groups, registered
			// above, are the AttackTarget and AttackStep blocks that may be written in any order.
			builder.put(grammarAccess.getAttackTargetAccess().getUnorderedGroup_1(), "rule__AttackTarget__UnorderedGroup_1");
			builder.put(grammarAccess.getAttackStepAccess().getUnorderedGroup_2(), "rule__AttackStep__UnorderedGroup_2");
		}
	}
	
	/**
	 * Set by Guice field injection after construction, or through setNameMappings. getRuleName
	 * dereferences it without a null check.
	 */
	@Inject
	private NameMappings nameMappings;

	/**
	 * Read by createParser each time it runs, so it has to be set before the first parser is
	 * created.
	 */
	@Inject
	private AttackTreeGrammarAccess grammarAccess;

	@Override
	protected InternalAttackTreeParser createParser() {
		// The internal parser is built with a null token stream. It receives the grammar access
		// here, which is null if neither injection nor setGrammarAccess supplied one.
		InternalAttackTreeParser result = new InternalAttackTreeParser(null);
		result.setGrammarAccess(grammarAccess);
		return result;
	}

	@Override
	protected String getRuleName(AbstractElement element) {
		// Delegates to the shared NameMappings. A null result means the element has no rule name
		// in the map.
		return nameMappings.getRuleName(element);
	}

	@Override
	protected String[] getInitialHiddenTokens() {
		// A new array is built on each call, so a caller may change it without affecting later
		// calls. The three names are the terminal rules treated as hidden, that is, skipped
		// between tokens instead of being parsed.
		return new String[] { "RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT" };
	}

    public AttackTreeGrammarAccess getGrammarAccess() {
        return this.grammarAccess;
    }

    /**
     * Replacing the grammar access affects only parsers created after the call, because
     * createParser reads the field each time.
     */
    public void setGrammarAccess(AttackTreeGrammarAccess grammarAccess) {
        this.grammarAccess = grammarAccess;
    }
    
    public NameMappings getNameMappings() {
        return nameMappings;
    }
    
    /**
     * A replaced NameMappings takes effect on the next getRuleName call, as the field is read on
     * every lookup.
     */
    public void setNameMappings(NameMappings nameMappings) {
        this.nameMappings = nameMappings;
    }
}
