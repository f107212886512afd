package app.leaguetable

import dagger.android.AndroidInjector

/**
 * Injects a LeagueTableController; its Builder binds that controller instance.
 */
public interface LeagueTableSubcomponent : AndroidInjector<LeagueTableController> {
    public abstract class Builder : AndroidInjector.Builder<LeagueTableController>()
}
