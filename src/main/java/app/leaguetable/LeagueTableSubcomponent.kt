/*
 * Dagger subcomponent that injects a LeagueTableController, with bindings scoped to a single
 * screen.
 */
package app.leaguetable

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
public interface LeagueTableSubcomponent : AndroidInjector<LeagueTableController> {
    @Subcomponent.Builder
    public abstract class Builder : AndroidInjector.Builder<LeagueTableController>()
}
