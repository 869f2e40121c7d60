#!/usr/bin/env bash
# Links src/main/res into target/app.apk with the ids of R.java, then runs the tests.
set -e
cd "$(dirname "$0")"
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
unzip -oq target/dependency/monitor-*.aar classes.jar -d target
awk '/ class [a-z]+ /{t=$5} / int /{n=$4; if (t == "style") gsub("_", ".", n); print "com.fendavia.app:" t "/" n " = " substr($6, 1, 10)}' src/main/java/com/fendavia/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
mvn -ntp test
