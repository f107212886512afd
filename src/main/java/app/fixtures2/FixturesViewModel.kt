/*
 * Holds four streams for the fixtures screen and hands out each one under two types: an l_2 view
 * for the screen to read and an f_2 view for the presenter to feed. Both views are backed by the
 * same c_2 object.
 */
package app.fixtures2

import app.base.BaseViewModel
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.ui.customListItem.CustomListItem
import ef.f_2
import javax.inject.Inject
import la.c_2
import ze.l_2

class FixturesViewModel
@Inject
constructor() : BaseViewModel(){

  // Each relay is created once, with c_2.e(), when the view model is constructed.
  private val fixtureRelay : c_2 <List<FootballFixture>> = c_2.e()
  private val consolidatedFixturesRelay : c_2 <ArrayList<CustomListItem>> = c_2.e()
  private val addedFavouriteRelay : c_2 <Boolean> = c_2.e()
  private val leagueOrderUpdated: c_2<Boolean> = c_2.e()

  val showConsolidatedFixtures : l_2<ArrayList<CustomListItem>>
  get() = consolidatedFixturesRelay

  val addedFavourite : l_2<Boolean>
  get() = addedFavouriteRelay

  val fixtures : l_2<List<FootballFixture>>
  get() = fixtureRelay

  val getLeagueOrderUpdated : l_2<Boolean>
    get() = leagueOrderUpdated

  // Each observer getter clears the current error before handing out its relay
  val consolidatedFixturesObserver : f_2 <ArrayList<CustomListItem>>
  get(){
    errorRelay.c(-1)
    return  consolidatedFixturesRelay
  }

  val addedFavouriteObserver : f_2 <Boolean>
    get(){
      errorRelay.c(-1)
      return  addedFavouriteRelay
    }


  val fixturesObserver : f_2 <List<FootballFixture>>
    get(){
      errorRelay.c(-1)
      return  fixtureRelay
    }

  // errorRelay.c(-1) runs on every access, and the presenter fetches the getter again for each
  // value it pushes.
  val leagueOrderUpdatedObserver : f_2 <Boolean>
    get(){
      errorRelay.c(-1)
      return  leagueOrderUpdated
    }
}
