/*
 * Activity whose onCreate installs nested composable content: ThemedContent wraps AppTheme, whose
 * content is AppContent. AppContent writes the remembered nav controller back into navController,
 * so that field is available to code running after composition.
 */
package com.talreto.app;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.di.BaseActivity;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

public final class MainActivity extends BaseActivity {

  /**
   * Assigned by AppContent during composition and null before it. Any code reading it in onCreate
   * sees no controller yet.
   */
  public NavHostController navController;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final class ThemedContent extends Lambda implements Function2 {
      public ThemedContent() {
        super(2);
      }

      @Override
      public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Skip recomposition when nothing has changed
        if ((((Number) changedFlags).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // The first argument is passed as false, and the theme's content is AppContent bound to
          // this activity. It is wrapped with composableLambda because it is created inside
          // composition.
          AppThemeKt.AppTheme(
              false,
              (Function2) ComposableLambdaKt.composableLambda(composer, -819895050, true, new AppContent(MainActivity.this)),
              composer,
              48,
              1);
        }
        return Unit.INSTANCE;
      }
    }
    // composableLambdaInstance is used here because this lambda is built outside any composition.
    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-985533662, true, new ThemedContent());

    // setContent reuses a ComposeView already set as content, and sets the owners Compose needs on
    // the decor view only where absent.
    ComponentActivityKt.setContent(this, null, (Function2) content);
  }

}
