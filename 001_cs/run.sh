#!/usr/bin/env bash
# Starts the client (application cs.sydj.application) on Equinox from the bundles Maven resolves.
# Needs Java 17 and Maven; on Debian the packages xvfb, xauth (only where there is no display),
# libgtk-3-0 and fonts-droid-fallback (Chinese text). Without DISPLAY it runs under xvfb-run.
#   SYDJ_HOME   working folder (default 001_cs/target/run): the client keeps topimage/, Template/,
#               certtemplate/, outlineDB/ and downloads there
#   SYDJ_SITE   update site searched at start (default file: 001_cs/update-site/)
#   SKIP_BUILD=1  start from the bundles of the last build
set -e
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
if [ "$SKIP_BUILD" != 1 ]; then
  mvn -B -q -f "$root/pom.xml" package -DskipTests -pl 001_cs/launch -am
fi
home=${SYDJ_HOME:-$here/target/run}
site=${SYDJ_SITE:-file:$here/update-site/}
mkdir -p "$home/configuration" "$home/workspace"
# the built bundles replace their copies; a newer cs.sydj_<version>.jar that an update installed stays
cp -r "$here/launch/target/plugins/." "$home/plugins/"
# the plug-in's jar under its Eclipse name (id_version.jar), which the login dialog opens
v=$(unzip -p "$home/plugins/cs.sydj.jar" META-INF/MANIFEST.MF | sed -n 's/^Bundle-Version: *//p' | tr -d '\r')
mv "$home/plugins/cs.sydj.jar" "$home/plugins/cs.sydj_$v.jar"
cp -rn "$here/topimage" "$here/Template" "$here/certtemplate" "$home/"
bundles=""
for jar in "$home"/plugins/*.jar; do
  name=$(basename "$jar")
  case "$name" in org.eclipse.osgi.jar|org.eclipse.osgi.compatibility.state.jar|org.eclipse.equinox.launcher.jar) continue ;; esac
  unzip -p "$jar" META-INF/MANIFEST.MF 2>/dev/null | grep -q '^Bundle-SymbolicName' || continue
  case "$name" in cs.sydj_*) [ "$jar" = "$(ls -v "$home"/plugins/cs.sydj_*.jar | tail -1)" ] || continue ;; esac
  case "$name" in
    org.apache.felix.scr.jar|org.eclipse.equinox.common.jar|org.eclipse.equinox.event.jar) start=@2:start ;;
    org.eclipse.core.runtime.jar) start=@start ;;
    *) start= ;;
  esac
  bundles="$bundles${bundles:+,}reference:file:$jar$start"
done
cat > "$home/configuration/config.ini" <<INI
osgi.framework=file:$home/plugins/org.eclipse.osgi.jar
osgi.framework.extensions=reference:file:$home/plugins/org.eclipse.osgi.compatibility.state.jar
osgi.bundles=$bundles
osgi.bundles.defaultStartLevel=4
osgi.checkConfiguration=true
eclipse.application=cs.sydj.application
sydj.homebase=$site
INI
cd "$home"
cmd=(java --add-exports java.desktop/sun.print=ALL-UNNAMED --add-exports java.desktop/sun.java2d=ALL-UNNAMED
  -jar "$home/plugins/org.eclipse.equinox.launcher.jar" -consoleLog -clean -clearPersistedState
  -install "$home" -configuration "$home/configuration" -data "$home/workspace" "$@")
if [ -z "$DISPLAY" ]; then
  SKIP_BUILD=1 exec xvfb-run -a -s "-screen 0 1280x1024x24" bash "$here/run.sh" "$@"
fi
# exit code 23 is the application's restart request (after an update was installed): start again,
# from the bundles then in plugins/
status=0; "${cmd[@]}" || status=$?
[ $status != 23 ] || SKIP_BUILD=1 exec bash "$here/run.sh" "$@"
exit $status
