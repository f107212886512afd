package com.taltalin.scores.data.motorsport.races.cache.fastestLap;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

public final class MotorsportFastestLapDao_Impl implements MotorsportFastestLapDao {
  private final k0_2 __db;

  private final i_2<MotorsportFastestLapEntity> __insertionAdapterOfMotorsportFastestLapEntity;

  public MotorsportFastestLapDao_Impl(final k0_2 __db) {
    this.__db = __db;
    // Bind indexes 1 to 5 must stay in the column order of the query; changing one without the
    // other puts values in the wrong columns.
    this.__insertionAdapterOfMotorsportFastestLapEntity = new i_2<MotorsportFastestLapEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is 0 is inserted with a NULL
        // id.
        return "INSERT OR ABORT INTO `MotorsportFastestLapEntity` (`id`,`driver_id`,`race_id`,`lap_time`,`category`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(k_2 statement, MotorsportFastestLapEntity entity) {
        statement.P(1, entity.getId());
        statement.P(2, entity.getDriverId());
        if (entity.getRaceId() == null) {
          statement.s0(3);
        } else {
          statement.r(3, entity.getRaceId());
        }
        if (entity.getLapTime() == null) {
          statement.s0(4);
        } else {
          statement.r(4, entity.getLapTime());
        }
        statement.P(5, entity.getCategory());
      }
    };
  }

  @Override
  public long insertFastestLap(final MotorsportFastestLapEntity entity) {
    __db.d();
    __db.e();
    try {
      long _result = __insertionAdapterOfMotorsportFastestLapEntity.insertAndReturnId(entity);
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
