/*
 * Checks a permission for a given pid, uid and package in two stages: first the context's
 * permission check, then the app op mapped to that permission, if there is one.
 * checkSelfPermission runs the same check for the current process.
 */
package app.permission;

import android.content.Context;
import android.os.Process;

import appops.AppOpsUtil;

import util.PackageUtil;

public final class PermissionChecker {
   // Returns 0 when granted, -1 when the permission is denied, -2 when its app op is denied.
   public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
      // A -1 here returns at once, so the app op is never consulted.
      if (context.checkPermission(permission, pid, uid) == -1) {
         return -1;
      } else {
         String op = AppOpsUtil.permissionToOp(permission);
         // A permission with no app op counts as granted once the first check passes.
         if (op == null) {
            return 0;
         } else {
            String targetPackage = packageName;
            // With no package given, the first package listed for the uid is used; a uid with no
            // packages counts as denied.
            if (packageName == null) {
               String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
               if (packagesForUid == null || packagesForUid.length <= 0) {
                  return -1;
               }

               targetPackage = packagesForUid[0];
            }

            boolean isSelf;
            if (Process.myUid() == uid && PackageUtil.areEqual(context.getPackageName(), targetPackage)) {
               isSelf = true;
            } else {
               isSelf = false;
            }

            int opResult;
            if (isSelf) {
               opResult = AppOpsUtil.checkOpForUid(context, uid, op, targetPackage);
            } else {
               opResult = AppOpsUtil.checkOp(context, op, targetPackage);
            }

            // Any nonzero op result, such as 1, maps to -2.
            return opResult == 0 ? 0 : -2;
         }
      }
   }

   public static int checkSelfPermission(Context context, String permission) {
      return checkPermission(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
   }
}
