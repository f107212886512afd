/*
 * Builds MotorsportDriverRepository over an in-memory Room database and a lambda API that records
 * each requested URL and fails with IOException while networkDown is set. getDrivers emits two
 * lists: first what the cache holds, then the network's result once stored. When the network
 * fails, the second emission is the cache again. The online call runs first, so the offline call
 * has cached rows to return.
 */
package com.taltalin.scores.motorsport;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorResponse;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverApiService;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverRequester;
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverResponse;
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverStandingResponse;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService;
import com.taltalin.scores.database.AppDatabase;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The driver repository as the DI graph builds it: the cached standings first, then the network's, the cache when the network fails. */
@RunWith(RobolectricTestRunner.class)
public class MotorsportRepositoryTest {

    /**
     * Every URL the API lambda was asked for, in call order.
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Read by the lambda on each call, so setting it between calls switches the same repository
     * from online to failing.
     */
    private boolean networkDown;

    @Test
    public void cacheThenNetworkAndCacheOnFailure() {
        // Main-thread queries are allowed because the trampoline scheduler runs every query on the
        // test thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        MotorsportDriverApiService api = url -> {
            urls.add(url);
            return networkDown ? Single.error(new IOException("offline")) : Single.just(Collections.singletonList(
                    new MotorsportDriverStandingResponse(1, 25L, 0, "NED", new MotorsportDriverResponse("Max Verstappen", "NED"),
                            new MotorsportConstructorResponse("Red Bull", "#1E41FF", "#FFFFFF"))));
        };
        // Schedulers.trampoline runs each step on the calling thread, so blockingGet returns only
        // after both emissions; every supplier builds a new service over the same database.
        MotorsportDriverRepository repository = new MotorsportDriverRepository(Schedulers.trampoline(),
                () -> new MotorsportDriverRequester(api), () -> new DbMotorsportConstructorService(db),
                () -> new DbMotorsportDriverService(db), () -> new DbDriverStandingService(db));

        List<List<DriverWithStanding>> first = repository.getDrivers("f1", 0).toList().blockingGet();
        // Two emissions: the empty cache (size 0), then the network's single standing stored and
        // read back.
        assertEquals(2, first.size());
        assertEquals(0, first.get(0).size());
        assertEquals("Max Verstappen", first.get(1).get(0).getDriver().getName());
        assertEquals(25L, (long) first.get(1).get(0).getDriverStanding().iterator().next().getPoints());
        // The URL holds the sport id and the current calendar year, taken from the clock when the
        // test runs.
        assertEquals(String.format("https://data.example/motorsport-data/f1/%d/drivers.json",
                java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)), urls.get(0));

        networkDown = true;
        List<List<DriverWithStanding>> offline = repository.getDrivers("f1", 0).toList().blockingGet();
        // The network failed, yet both emissions hold the row cached by the first call.
        assertEquals(2, offline.size());
        assertEquals("Max Verstappen", offline.get(0).get(0).getDriver().getName());
        assertEquals("Max Verstappen", offline.get(1).get(0).getDriver().getName());
        // blockingFirst takes only the cached emission; with 1 as the second argument it is empty,
        // so the rows stored for 0 are not returned for 1.
        assertEquals(0, repository.getDrivers("f1", 1).blockingFirst().size());
        db.close();
    }
}
