package com.taltalin.scores.data.motorsport.races.cache.podium;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

public final class MotorsportPodiumDao_Impl implements MotorsportPodiumDao {
  private final k0_2 __db;

  private final i_2<MotorsportPodiumEntity> __insertionAdapterOfMotorsportPodiumEntity;

  public MotorsportPodiumDao_Impl(final k0_2 __db) {
    this.__db = __db;
    // Bind indexes 1 to 6 follow the column order of the query, with race_id before driver_id
    // here; both must change together.
    this.__insertionAdapterOfMotorsportPodiumEntity = new i_2<MotorsportPodiumEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is 0 is inserted with a NULL
        // id.
        return "INSERT OR ABORT INTO `MotorsportPodiumEntity` (`id`,`race_id`,`driver_id`,`position`,`race_time`,`category`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 statement, MotorsportPodiumEntity entity) {
        statement.P(1, entity.getId());
        if (entity.getRaceId() == null) {
          statement.s0(2);
        } else {
          statement.r(2, entity.getRaceId());
        }
        statement.P(3, entity.getDriverId());
        statement.P(4, entity.getPosition());
        if (entity.getRaceTime() == null) {
          statement.s0(5);
        } else {
          statement.r(5, entity.getRaceTime());
        }
        statement.P(6, entity.getCategory());
      }
    };
  }

  @Override
  public long insertPodiums(final MotorsportPodiumEntity podium) {
    __db.d();
    __db.e();
    try {
      long _result = __insertionAdapterOfMotorsportPodiumEntity.insertAndReturnId(podium);
      __db.z();
      return _result;
    } finally {
      // Runs whether the insert returns or throws; z() runs only after a normal return.
      __db.i();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
