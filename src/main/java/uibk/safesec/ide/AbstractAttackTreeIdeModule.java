/*
 * Declares the Guice bindings for the language's editor-independent IDE services: the content
 * assist lexer and parser, proposal conflict checking, prefix matching and renaming. Xtext's
 * module base finds these methods by their bind and configure name prefixes and applies each one.
 * A subclass can override any single method to replace that binding.
 */
package uibk.safesec.ide;

import com.google.inject.Binder;
import com.google.inject.name.Names;

import org.eclipse.xtext.ide.DefaultIdeModule;
import org.eclipse.xtext.ide.editor.contentassist.FQNPrefixMatcher;
import org.eclipse.xtext.ide.editor.contentassist.IPrefixMatcher;
import org.eclipse.xtext.ide.editor.contentassist.IProposalConflictHelper;
import org.eclipse.xtext.ide.editor.contentassist.antlr.AntlrProposalConflictHelper;
import org.eclipse.xtext.ide.editor.contentassist.antlr.IContentAssistParser;
import org.eclipse.xtext.ide.editor.contentassist.antlr.internal.Lexer;
import org.eclipse.xtext.ide.refactoring.IRenameStrategy2;
import org.eclipse.xtext.ide.server.rename.IRenameService2;
import org.eclipse.xtext.ide.server.rename.RenameService2;

import uibk.safesec.ide.contentassist.antlr.AttackTreeParser;
import uibk.safesec.ide.contentassist.antlr.lexer.InternalAttackTreeLexer;

/**
 * Manual modifications go to {@link AttackTreeIdeModule}.
 */
@SuppressWarnings("all")
public abstract class AbstractAttackTreeIdeModule extends DefaultIdeModule {
	/**
	 * The lexer is bound only under the named content-assist key. Content assist therefore lexes
	 * with this grammar's lexer, while unannotated Lexer bindings stay unchanged.
	 */
	public void configureContentAssistLexer(Binder binder) {
	    binder.bind(Lexer.class).annotatedWith(Names.named("org.eclipse.xtext.ui.editor.contentassist.antlr.internal.Lexer.CONTENT_ASSIST")).to(InternalAttackTreeLexer.class);
	}
  
  /**
   * Because the parser is bound as a class, Guice creates it and fills its injected fields, the
   * grammar access and NameMappings.
   */
  public Class<? extends IContentAssistParser> bindIContentAssistParser() {
    return AttackTreeParser.class;
  }
  
  public Class<? extends IProposalConflictHelper> bindIProposalConflictHelper() {
    return AntlrProposalConflictHelper.class;
  }
  
  public Class<? extends IPrefixMatcher> bindIPrefixMatcher() {
    return FQNPrefixMatcher.class;
  }
  
  public Class<? extends IRenameService2> bindIRenameService2() {
    return RenameService2.class;
  }
  
  public Class<? extends IRenameStrategy2> bindIRenameStrategy2() {
    return IRenameStrategy2.DefaultImpl.class;
  }
}
