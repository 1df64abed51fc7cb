/*
 * Plain-Maven support for Android AARs and resources, run by gmavenplus-plugin (goal execute, phase
 * generate-sources). That goal resolves test-scope dependencies first, so project.artifacts holds every
 * resolved dependency, AARs included (downloaded, but not on any class path yet).
 *
 *  1. unpack each AAR to target/aar/<groupId>/<artifactId>-<version>/ (after running Jetifier over it, into
 *     target/jetified/, if it is not an androidx/material AAR and still references android.support classes)
 *  2. point the AAR's Artifact at its classes.jar and give it an ArtifactHandler that is "added to the
 *     class path": Maven then lists it in compileClasspathElements/testClasspathElements, so kotlinc,
 *     javac and surefire all see it (scope kept: a test-scope AAR only reaches the test class path).
 *     libs/*.jar inside an AAR are added as extra artifacts.
 *  3. run aapt over src/main/res plus every AAR's res/ (app first = highest priority):
 *     R.java for the app package and, via --extra-packages, for every AAR package that has resources
 *     (AARs ship R.txt, not R.class), into target/generated-sources/r (added as a source root), and
 *     the resource table target/aapt/resources.ap_ that Robolectric loads (test_config.properties).
 *
 *  4. compile sources: src/main/java less the files that build.excludes lists (one glob per line, relative
 *     to src/main/java; '#' starts a comment) is copied to target/included-sources, which replaces src/main/java as a source root,
 *     so kotlinc and javac both see the same files; stubs/src/main/java (stand-ins of outside libraries) is
 *     added as a source root and stubs/server/java (the stand-in shop server) as a test source root.
 *
 * Properties read (pom <properties> or -D): android.package (required), android.extra.r.packages (more R
 * packages, colon-separated), build.excludes, android.manifest
 * (src/main/AndroidManifest.xml), android.res (src/main/res), android.assets (src/main/assets, used if it
 * exists), android.aapt (aapt), android.jetifier (true), android.framework.res (aapt -I; default
 * /usr/share/android-framework-res/framework-res.apk from Debian's android-framework-res, API 29).
 */
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

import javax.xml.parsers.DocumentBuilderFactory
import java.util.jar.JarOutputStream
import java.util.zip.ZipFile

def prop = { String name, String dflt ->
    String v = session.userProperties.getProperty(name) ?: project.properties.getProperty(name)
    (v == null || v.trim().isEmpty()) ? dflt : v.trim()
}
File base = project.basedir
File buildDir = new File(project.build.directory)
String appPackage = prop('android.package', null)
if (!appPackage) throw new IllegalStateException('set the property android.package')
File manifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, prop('android.res', 'src/main/res'))
String aapt = prop('android.aapt', 'aapt')

def unzip = { File zip, File dest ->
    String root = dest.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(root)) throw new IllegalStateException('bad zip entry ' + e.name + ' in ' + zip)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { input -> f.withOutputStream { out -> out << input } }
        }
    }
}
def manifestPackage = { File m ->
    def f = DocumentBuilderFactory.newInstance()
    f.setNamespaceAware(false)
    f.newDocumentBuilder().parse(m).documentElement.getAttribute('package')
}

// Jetifier (the tool behind Gradle's android.enableJetifier): AARs built against the old android.support
// libraries reference android/support/... classes that no longer exist; rewrite them to androidx (as Gradle does
// for every non-androidx library). jetifier-processor is a gmavenplus plugin dependency (pom.xml).
boolean jetifierOn = prop('android.jetifier', 'true').toBoolean()
def hasSupportRefs
hasSupportRefs = { InputStream zipStream ->
    boolean found = false
    def zin = new java.util.zip.ZipInputStream(zipStream)
    def e
    while (!found && (e = zin.nextEntry) != null) {
        if (e.name.endsWith('.class')) found = new String(zin.readAllBytes(), 'ISO-8859-1').contains('android/support/')
        else if (e.name.endsWith('.xml')) found = new String(zin.readAllBytes(), 'UTF-8').contains('android.support.')
        else if (e.name.endsWith('.jar')) found = hasSupportRefs(new ByteArrayInputStream(zin.readAllBytes()))
    }
    found
}
def jetifier = null
def jetify = { File aar, File jetified ->
    if (jetifier == null) {
        def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
        // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        // stripSignatures, dataBindingVersion
        // (Groovy would take Processor.Companion for the nested class, not for the static field)
        def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
        jetifier = companion.createProcessor3(config, false, false, true, false, true, null)
    }
    jetified.parentFile.mkdirs()
    jetifier.transform2([new com.android.tools.build.jetifier.processor.FileMapping(aar, jetified)] as Set, true, false)
}

def onClassPath = new DefaultArtifactHandler('aar')
onClassPath.addedToClasspath = true
onClassPath.language = 'java'

File aarRoot = new File(buildDir, 'aar')
List<File> resDirs = []
List<String> packages = []
Set extra = new LinkedHashSet()
Map<String, String> seen = [:]

project.artifacts.each { a ->
    String key = a.groupId + ':' + a.artifactId
    if (seen.containsKey(key)) log.warn('android-aar: ' + key + ' is on the class path twice (' + seen[key] + ' and ' + a.type + ' ' + a.version + ')')
    seen[key] = a.type + ' ' + a.version
    if (a.type != 'aar') return
    File aar = a.file
    File dir = new File(aarRoot, a.groupId + '/' + a.artifactId + '-' + a.version)
    if (aar.name.endsWith('.aar')) {
        File stamp = new File(dir, '.unpacked')
        if (!stamp.isFile() || stamp.lastModified() < aar.lastModified()) {
            dir.deleteDir()
            dir.mkdirs()
            File source = aar
            if (jetifierOn && !a.groupId.startsWith('androidx.') && a.groupId != 'com.google.android.material'
                    && aar.withInputStream { hasSupportRefs(it) }) {
                source = new File(buildDir, 'jetified/' + a.groupId + '/' + aar.name)
                log.info('android-aar: jetifying ' + key + ' (android.support -> androidx) into ' + source)
                jetify(aar, source)
            }
            unzip(source, dir)
            // AAR values were written for aapt2; make them acceptable to aapt (v1):
            //  <id name="x"/>                              -> <item type="id" name="x"/>
            //  <attr format="dimension" name="android:x"/> -> <attr name="android:x"/>  (no re-definition)
            new File(dir, 'res').listFiles()?.findAll { it.name.startsWith('values') }?.each { File vd ->
                vd.listFiles()?.findAll { it.name.endsWith('.xml') }?.each { File x ->
                    String t = x.getText('UTF-8')
                    String u = t.replaceAll(/<id(\s+name="[^"]*")\s*\/>/, '<item type="id"$1/>')
                            .replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/, '<attr $1')
                            .replaceAll(/<attr\s+(name="android:[^"]*")\s+format="[^"]*"/, '<attr $1')
                    if (u != t) x.write(u, 'UTF-8')
                }
            }
            // aapt (v1) resolves @id/x in file order, so a forward reference to an id that a later element of
            // the same (or a later) file creates with @+id/x fails ("No resource found", e.g. material 1.4.0's
            // material_clock_period_toggle.xml); aapt2 does not mind. "@+id/x" means the same and always works.
            new File(dir, 'res').listFiles()?.findAll { it.directory && !it.name.startsWith('values') }?.each { File rd ->
                rd.listFiles()?.findAll { it.name.endsWith('.xml') }?.each { File x ->
                    String t = x.getText('UTF-8')
                    String u = t.replaceAll(/(=\s*")@id\//, '$1@+id/')
                    if (u != t) x.write(u, 'UTF-8')
                }
            }
            stamp.text = aar.path
        }
        File classes = new File(dir, 'classes.jar')
        if (!classes.isFile()) new JarOutputStream(new FileOutputStream(classes)).close()
        a.file = classes
        a.artifactHandler = onClassPath
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { File jar ->
            def x = new DefaultArtifact(a.groupId, a.artifactId + '-libs-' + jar.name.replace('.jar', ''),
                    a.version, a.scope, 'jar', null, onClassPath)
            x.file = jar
            extra << x
        }
    }
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    File rTxt = new File(dir, 'R.txt')
    if (rTxt.isFile() && rTxt.length() > 0) {
        String pkg = manifestPackage(new File(dir, 'AndroidManifest.xml'))
        if (pkg && pkg != appPackage && !packages.contains(pkg)) packages << pkg
    }
}
if (extra) {
    Set all = new LinkedHashSet(project.artifacts)
    all.addAll(extra)
    project.resolvedArtifacts = all
}

// ---- framework resources for aapt -I ----
// Debian's framework-res.apk (apt package android-framework-res, Android 10 = API 29), nothing else: every
// library's resources must then name only android: attributes that API 29 has (no android:lStar, which
// androidx.core >= 1.7 uses; see the androidx versions in pom.xml).
File gen = new File(buildDir, 'generated-sources/r')
File out = new File(buildDir, 'aapt')
gen.deleteDir(); gen.mkdirs(); out.mkdirs()
String framework = prop('android.framework.res', '/usr/share/android-framework-res/framework-res.apk')
if (!new File(framework).isFile())
    throw new IllegalStateException('aapt -I ' + framework + ' is missing: apt-get install android-framework-res aapt')
File assets = new File(base, prop('android.assets', 'src/main/assets'))
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', manifest.path, '-I', framework, '-S', appRes.path]
resDirs.each { cmd << '-S' << it.path }
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['-J', gen.path, '-F', new File(out, 'resources.ap_').path]
prop('android.extra.r.packages', '').split(':').findAll { it && it != appPackage && !packages.contains(it) }.each { packages << it }
if (packages) cmd += ['--extra-packages', packages.join(':')]
new File(out, 'aapt-command.txt').text = cmd.collect { it.startsWith('-') ? ' \\\n  ' + it : ' ' + it }.join('').trim() + '\n'
log.info('android-aar: ' + resDirs.size() + ' AAR res dirs, extra R packages: ' + packages.join(':'))
log.info('android-aar: running ' + aapt + ' (full command in ' + new File(out, 'aapt-command.txt') + ')')
Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String text = p.inputStream.text
int rc = p.waitFor()
if (rc != 0) throw new IllegalStateException('aapt failed with exit code ' + rc + ':\n' + text)
if (text.trim()) log.info(text.trim())
project.addCompileSourceRoot(gen.path)

// ---- sources: src/main/java less build.excludes, plus the stand-ins in stubs/ ----
File srcIn = new File(base, 'src/main/java')
File srcOut = new File(buildDir, 'included-sources')
def fs = java.nio.file.FileSystems.default
def matchers = (project.properties.getProperty('build.excludes') ?: '').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }.collect { fs.getPathMatcher('glob:' + it) }
srcOut.deleteDir()
int copied = 0
srcIn.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    def rel = srcIn.toPath().relativize(f.toPath())
    if (matchers.any { it.matches(rel) }) return
    File t = new File(srcOut, rel.toString())
    t.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), t.toPath(), java.nio.file.StandardCopyOption.COPY_ATTRIBUTES)
    copied++
}
log.info('android-aar: ' + copied + ' source files in the build, ' + matchers.size() + ' exclusion patterns')
project.compileSourceRoots.remove(srcIn.path)
project.addCompileSourceRoot(srcOut.path)
File stubs = new File(base, 'stubs/src/main/java')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
File server = new File(base, 'stubs/server/java')
if (server.isDirectory()) project.addTestCompileSourceRoot(server.path)
